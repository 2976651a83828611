/*
 * Runs the upgrade screen's actions, chosen by mode: opening the privacy or terms link, restoring
 * purchases, selecting plan 0 or 1 and immediately starting its purchase, or buying the currently
 * selected plan. Selecting a plan writes the chosen index, product id, price and currency into the
 * activity, and the final mode reads them back, so the activity holds the state shared between
 * modes. AppConstants.paymentProvider, compared without case, picks one of two purchase paths, and
 * MyApp.instance.packages supplies the products.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.dispatch.AppConstants;
import app.ui.base.DelayedAction;

import callbacks.ScreenContinuation;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.R;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;

public final class UpgradeNowAction extends DelayedAction {
    public final UpgradeNowActivity activity;

    public UpgradeNowAction(UpgradeNowActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 0 opens the privacy link, 1 restores purchases, 2 opens the terms, 3 and 4 select plan 0 or
     * 1, and any other value buys the stored selection.
     */
    public final int mode;


    @Override
    public final void execute() {
        switch (mode) {
            case 0: {
                AppConstants.openLink(activity, AppConstants.privacyPolicyUrl);

                break;
            }
            case 1: {
                UpgradeNowActivity activity = this.activity;
                String identifier = activity.framePath;
                // The restore callback receives the activity and its framePath, so the flow after
                // the restore has both available.
                Purchases.getSharedInstance().restorePurchases(new ScreenContinuation(11, activity, identifier, false));

                break;
            }
            case 2: {
                AppConstants.openLink(activity, AppConstants.termsOfUseUrl);

                break;
            }
            case 3: {
                UpgradeNowActivity activity = this.activity;
                // Highlights plan 1's layout and icon and resets plan 2's before recording index
                // 0.
                activity.plan1Layout.setBackgroundResource(R.drawable.bg_plan_selected);
                activity.planIcon1.setImageResource(R.drawable.ic_plan_checked);

                activity.plan2Layout.setBackgroundResource(R.drawable.bg_plan_unselected);
                activity.planIcon2.setImageResource(R.drawable.ic_plan_unchecked);
                activity.selectedIndex = 0;
                // An empty package list skips purchasing silently here, unlike the default mode,
                // which shows a toast.
                if (MyApp.instance.packages.size() != 0) {
                    // For the first provider name, the product id, price and currency are stored
                    // on the activity before submitPurchase, so the default mode can resubmit
                    // them. The second provider name passes the Package product to startPurchase,
                    // and any other provider value does nothing.
                    if (AppConstants.paymentProvider.equalsIgnoreCase("razorpay")) {
                        activity.selectedProductId = ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct().getPurchasingData().getProductId();
                        activity.selectedPrice = UpgradeNowActivity.getPrice(activity.selectedIndex);
                        String currency = activity.selectedCurrency = ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct().getPrice().getCurrencyCode();
                        UpgradeNowActivity.submitPurchase(activity, activity.selectedProductId, activity.selectedPrice, currency);
                    } else if (AppConstants.paymentProvider.equalsIgnoreCase("revenuecat")) {
                        UpgradeNowActivity.startPurchase(activity, ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct());
                    }
                }
                break;
            }
            case 4: {
                UpgradeNowActivity activity = this.activity;
                activity.plan2Layout.setBackgroundResource(R.drawable.bg_plan_selected);
                activity.planIcon2.setImageResource(R.drawable.ic_plan_checked);

                activity.plan1Layout.setBackgroundResource(R.drawable.bg_plan_unselected);
                activity.planIcon1.setImageResource(R.drawable.ic_plan_unchecked);
                // Same steps as mode 3 for the second plan; index 1 makes the lookups below read
                // packages.get(1), which expects at least two packages.
                activity.selectedIndex = 1;
                if (MyApp.instance.packages.size() != 0) {
                    if (AppConstants.paymentProvider.equalsIgnoreCase("razorpay")) {
                        activity.selectedProductId = ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct().getPurchasingData().getProductId();
                        activity.selectedPrice = UpgradeNowActivity.getPrice(activity.selectedIndex);
                        String currency = activity.selectedCurrency = ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct().getPrice().getCurrencyCode();
                        UpgradeNowActivity.submitPurchase(activity, activity.selectedProductId, activity.selectedPrice, currency);
                    } else if (AppConstants.paymentProvider.equalsIgnoreCase("revenuecat")) {
                        UpgradeNowActivity.startPurchase(activity, ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct());
                    }
                }
                break;
            }
            default: {
                int size = MyApp.instance.packages.size();
                UpgradeNowActivity activity = this.activity;
                if (size != 0) {
                    if (AppConstants.paymentProvider.equalsIgnoreCase("razorpay")) {
                        // Resubmits the fields stored by the last plan selection; a provider value
                        // matching neither branch does nothing.
                        UpgradeNowActivity.submitPurchase(activity, activity.selectedProductId, activity.selectedPrice, activity.selectedCurrency);
                    } else if (AppConstants.paymentProvider.equalsIgnoreCase("revenuecat")) {
                        UpgradeNowActivity.startPurchase(activity, ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct());
                    }
                } else {
                    Toast.makeText(activity, "Something went wrong ! Try again", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
