// Stand-in for SkuDetails of the Play in-app billing helper (billing is not rebuilt; see IabHelper, which never
// hands one out).
package com.alvanor.flashcall.utils.purchase;

public class SkuDetails {

    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    public SkuDetails(String price, long priceAmountMicros, String priceCurrencyCode) {
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
