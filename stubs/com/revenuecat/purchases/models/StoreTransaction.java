// Stand-in for RevenueCat's com.revenuecat.purchases.models.StoreTransaction.
package com.revenuecat.purchases.models;

/**
 * Keeps only these two values, while RevenueCat's transaction carries many more fields.
 */
public final class StoreTransaction {
    private final String productId;
    private final PurchaseState purchaseState;

    public StoreTransaction(String productId, PurchaseState purchaseState) {
        this.productId = productId;
        this.purchaseState = purchaseState;
    }

    public String getProductId() {
        return productId;
    }

    public PurchaseState getPurchaseState() {
        return purchaseState;
    }
}
