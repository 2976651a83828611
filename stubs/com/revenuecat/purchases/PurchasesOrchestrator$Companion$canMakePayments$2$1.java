// Stands in for a RevenueCat compiler-generated lambda class (canMakePayments): it answers that payments can't be made.
package com.revenuecat.purchases;

import java.util.List;

public final class PurchasesOrchestrator$Companion$canMakePayments$2$1 {
    public static void b(Object payload, Object callback, Object taskPayload, List<?> features) {
    }
}
