// Stand-in for Inventory of the Play in-app billing helper (billing is not rebuilt; see IabHelper).
// The stand-in billing service lists no product details and no purchases.
package com.alvanor.flashcall.utils.purchase;

public class Inventory {

    Inventory() {
    }

    public SkuDetails getSkuDetails(String sku) {
        return null;
    }

    public Purchase getPurchase(String sku) {
        return null;
    }
}
