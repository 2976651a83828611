// Stand-in for RevenueCat's com.revenuecat.purchases.CustomerInfo.
package com.revenuecat.purchases;

import java.util.Date;
import java.util.Set;

/**
 * Holds no entitlements, unlike RevenueCat's; only subscriptions and expiry.
 */
public final class CustomerInfo {
    private final Set<String> activeSubscriptions;
    private final Date latestExpirationDate;

    public CustomerInfo(Set<String> activeSubscriptions, Date latestExpirationDate) {
        this.activeSubscriptions = activeSubscriptions;
        this.latestExpirationDate = latestExpirationDate;
    }

    public Set<String> getActiveSubscriptions() {
        return activeSubscriptions;
    }

    public Date getLatestExpirationDate() {
        return latestExpirationDate;
    }
}
