// Stand-in for Purchase of the Play in-app billing helper (billing is not rebuilt; see IabHelper, which never
// hands one out).
package com.alvanor.flashcall.utils.purchase;

public class Purchase {

    private final String sku;
    private final String originalJson;
    private final String signature;

    public Purchase(String sku, String originalJson, String signature) {
        this.sku = sku;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
