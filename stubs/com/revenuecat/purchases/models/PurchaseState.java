// Stand-in for RevenueCat's com.revenuecat.purchases.models.PurchaseState.
package com.revenuecat.purchases.models;

public enum PurchaseState {
    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING
}
