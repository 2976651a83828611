// Stand-in for RevenueCat's com.revenuecat.purchases.interfaces.Callback.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.PurchasesError;

public interface Callback<T> {
    void onReceived(T result);

    void onError(PurchasesError error);
}
