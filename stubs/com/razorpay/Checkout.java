// Stand-in for Razorpay's com.razorpay.Checkout: no payment page; every checkout ends cancelled unless a test pays it.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int NETWORK_ERROR = 0;
    public static final int INVALID_OPTIONS = 1;
    public static final int PAYMENT_CANCELED = 2;

    private static String paidPaymentId;

    private String keyId;
    private int image;

    public Checkout() {
    }

    public static void preload(Context context) {
    }

    /** For tests only: the next checkout reports a payment with this id (null, the default: none is made). */
    public static synchronized void standInPayNext(String paymentId) {
        paidPaymentId = paymentId;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /** The result goes to the activity, which implements PaymentResultWithDataListener. */
    public void open(Activity activity, JSONObject options) {
        String paymentId;
        synchronized (Checkout.class) {
            paymentId = paidPaymentId;
            paidPaymentId = null;
        }
        String orderId = options.optString("order_id", null);
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null) {
                listener.onPaymentSuccess(paymentId, new PaymentData(paymentId, orderId));
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled by user", new PaymentData(null, orderId));
            }
        });
    }
}
