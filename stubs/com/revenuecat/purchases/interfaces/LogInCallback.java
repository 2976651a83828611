// Stand-in for RevenueCat's com.revenuecat.purchases.interfaces.LogInCallback.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

public interface LogInCallback {
    void onReceived(CustomerInfo customerInfo, boolean created);

    void onError(PurchasesError error);
}
