// Stand-in for RevenueCat's com.revenuecat.purchases.PurchaseParams.
package com.revenuecat.purchases;

import android.app.Activity;

import com.revenuecat.purchases.models.StoreProduct;

public final class PurchaseParams {
    private final StoreProduct product;

    PurchaseParams(Builder builder) {
        product = builder.product;
    }

    public StoreProduct getProduct() {
        return product;
    }

    public static final class Builder {
        private final StoreProduct product;

        public Builder(Activity activity, StoreProduct storeProduct) {
            // The activity is ignored here; RevenueCat uses it to show the purchase screen.
            product = storeProduct;
        }

        public Builder(Activity activity, Package packageToPurchase) {
            product = packageToPurchase.getProduct();
        }

        public PurchaseParams build() {
            return new PurchaseParams(this);
        }
    }
}
