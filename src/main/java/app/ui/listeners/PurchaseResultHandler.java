/*
 * Receives the outcome of a RevenueCat purchase started from one of two upgrade screens, with mode
 * telling which screen owner is. An error shows a toast on that screen; a completed purchase in
 * the PURCHASED state sets the isPremium flag in the shared DispatchHolder, confirms with a toast
 * and then continues on the owning screen.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.dispatch.DispatchHolder;

import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.StoreTransaction;

/**
 * RevenueCat purchase callback for the upgrade screens.
 */
public final class PurchaseResultHandler implements PurchaseCallback {
    /**
     * 0 means owner is an UpgradeNowActivity; any other value means an
     * UpgradeNowFromDashboardActivity, and a mismatch fails the cast with ClassCastException.
     */
    public final int mode;
    public final BaseActivity owner;
    public PurchaseResultHandler(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    /**
     * userCancelled is not read, so a purchase the user cancels shows the same error toast as a
     * failed one.
     */
    @Override
    public void onError(PurchasesError purchasesError, boolean userCancelled) {
        String fallbackMessage = "Something went wrong ! Try again";
        switch (mode) {
            case 0: {
                UpgradeNowActivity upgradeNowActivity = (UpgradeNowActivity) this.owner;
                // If showing the store's message throws, the exception is logged and the fixed
                // fallback text is shown instead; duration 0 is Toast.LENGTH_SHORT.
                try {
                    Toast.makeText(upgradeNowActivity, purchasesError.getMessage(), 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(upgradeNowActivity, fallbackMessage, 0).show();
                }
                break;
            }
            default: {
                UpgradeNowFromDashboardActivity upgradeNowFromDashboardActivity = (UpgradeNowFromDashboardActivity) this.owner;
                try {
                    Toast.makeText(upgradeNowFromDashboardActivity, purchasesError.getMessage(), 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(upgradeNowFromDashboardActivity, fallbackMessage, 0).show();
                }
                break;
            }

        }
    }
    @Override

    public void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
        // The state is compared by its text, ignoring case, so only PURCHASED proceeds; any other
        // state sets no flag, shows nothing and leaves the screen open.
        String purchaseState = storeTransaction.getPurchaseState().toString();
        switch (mode) {
            case 0: {
                if (purchaseState.equalsIgnoreCase("PURCHASED")) {
                    DispatchHolder dispatchHolder = DispatchHolder.getInstance();
                    // The flag is written before the screen continues, so it stays set even if the
                    // gallery save or finish that follows fails.
                    dispatchHolder.putBoolean("isPremium", true);
                    UpgradeNowActivity upgradeNowActivity = (UpgradeNowActivity) this.owner;
                    Toast.makeText(upgradeNowActivity, "Dalvolia Premium Purchased Successfully.", 0).show();
                    upgradeNowActivity.saveFileToGallery(upgradeNowActivity.framePath);
                }
                break;
            }
            default: {
                if (purchaseState.equalsIgnoreCase("PURCHASED")) {
                    DispatchHolder dispatchHolder = DispatchHolder.getInstance();
                    dispatchHolder.putBoolean("isPremium", true);
                    UpgradeNowFromDashboardActivity upgradeNowFromDashboardActivity = (UpgradeNowFromDashboardActivity) this.owner;
                    Toast.makeText(upgradeNowFromDashboardActivity, "Dalvolia Premium Purchased Successfully.", 0).show();
                    // The dashboard variant only closes the screen. Mode 0 instead saves the
                    // post it was opened for to the gallery.
                    upgradeNowFromDashboardActivity.finish();
                }
                break;
            }

        }
    }
}
