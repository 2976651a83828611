/*
 * Holds the payment mode and status as the exact strings the JSON sends, and both stay null when
 * their keys are absent.
 */
package com.dalvolia.statusmaker.photoeditor.Model.GetUserData;

import com.google.gson.annotations.SerializedName;

public class PaymentSetting {
    @SerializedName("payment_mode")
    private String paymentMode;

    @SerializedName("payment_status")
    private String paymentStatus;

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
