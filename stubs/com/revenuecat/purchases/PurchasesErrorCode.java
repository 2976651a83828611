// Stand-in for RevenueCat's com.revenuecat.purchases.PurchasesErrorCode (the codes the stand-in reports).
package com.revenuecat.purchases;

/**
 * Holds two codes here, while RevenueCat's enum defines many more.
 */
public enum PurchasesErrorCode {
    PurchaseCancelledError("Purchase was cancelled."),
    ConfigurationError("There is an issue with your configuration.");

    private final String description;

    PurchasesErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
