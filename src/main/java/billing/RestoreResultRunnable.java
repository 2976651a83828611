package billing;

import android.widget.Toast;

import app.callbacks.Dispatcher;
import app.dispatch.DispatchHolder;

import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import java.util.Date;

/**
 * The restore-purchases result on the upgrade screen opened from the dashboard, run on the UI
 * thread (app.callbacks.Dispatcher kind 11 posts it). Kind 7 carries the CustomerInfo: an active
 * subscription that has not expired (the check util.TaskRunnable kind 1 makes on the other upgrade
 * screen) makes the user premium and closes the screen, none leaves everything as it is.
 * Kind 8 carries the PurchasesError and shows its message.
 */
public final class RestoreResultRunnable implements Runnable {
    public final Dispatcher dispatcher;
    public final int kind;
    public final Object value;

    public RestoreResultRunnable(Dispatcher dispatcher, int kind, Object value) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        UpgradeNowFromDashboardActivity activity = (UpgradeNowFromDashboardActivity) dispatcher.target;
        if (kind == 7) {
            CustomerInfo customerInfo = (CustomerInfo) value;
            Date expiry = customerInfo.getLatestExpirationDate();
            if (customerInfo.getActiveSubscriptions() != null && !customerInfo.getActiveSubscriptions().isEmpty()
                    && expiry != null && expiry.getTime() > new Date().getTime()) {
                DispatchHolder.getInstance().putBoolean("isPremium", true);
                Toast.makeText(activity, "Purchase restored.", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                Toast.makeText(activity, "No purchase to restore.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, ((PurchasesError) value).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
