package com.dalvolia.statusmaker.photoeditor.Model.GetUserData;

import o5.b_2;

public class PaymentSetting {
    /**
     * Mode and status are kept as Strings, not ints, and are null when unset.
     */
    @b_2("payment_mode")
    private String paymentMode;

    @b_2("payment_status")
    private String paymentStatus;

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
