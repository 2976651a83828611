// Stand-in for Razorpay's com.razorpay.PaymentData.
package com.razorpay;

/**
 * Carries no signature, unlike Razorpay's PaymentData.
 */
public class PaymentData {
    private final String paymentId;
    private final String orderId;

    public PaymentData(String paymentId, String orderId) {
        this.paymentId = paymentId;
        this.orderId = orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }
}
