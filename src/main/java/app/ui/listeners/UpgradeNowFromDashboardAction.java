/*
 * Runs the dashboard upgrade screen's actions, selected by mode, using the same mode layout as the
 * other upgrade action but with this activity's fields. Modes open the privacy or terms link,
 * restore purchases, select plan 0 or 1 and start its purchase at once, or buy the current
 * selection. Selecting a plan stores the index and, for the first provider name, the product id,
 * price and currency on the activity, and the last mode reuses them. AppConstants.paymentProvider,
 * compared case-insensitively, decides whether requestPaymentOrder or startRevenueCatPurchase
 * handles the product taken from MyApp.instance.packages.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.callbacks.Dispatcher;
import app.dispatch.AppConstants;
import app.ui.base.DelayedAction;

import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.R;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;

public final class UpgradeNowFromDashboardAction extends DelayedAction {
    public final UpgradeNowFromDashboardActivity activity;

    public UpgradeNowFromDashboardAction(UpgradeNowFromDashboardActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 0 opens privacy, 1 restores, 2 opens terms, 3 and 4 select a plan, and other values buy the
     * stored selection.
     */
    public final int mode;


    @Override
    public final void execute() {
        UpgradeNowFromDashboardActivity activity = this.activity;
        switch (mode) {
            case 0: {
                AppConstants.openLink(activity, AppConstants.privacyPolicyUrl);
                break;
            }
            case 1: {
                int flag = UpgradeNowFromDashboardActivity.defaultValue;
                // getClass throws NullPointerException if activity is null, before
                // restorePurchases is reached.
                activity.getClass();
                // Restore results go to a Dispatcher tagged 11 that holds the activity.
                Purchases.getSharedInstance().restorePurchases(new Dispatcher(11, activity));
                break;
            }
            case 2: {
                AppConstants.openLink(activity, AppConstants.termsOfUseUrl);
                break;
            }
            case 3: {
                String currencyCode;
                // Highlights plan 1 through plan1Container and iconView, resets plan 2's container
                // and thirdIconView, then records index 0.
                activity.plan1Container.setBackgroundResource(R.drawable.bg_plan_selected);
                activity.iconView.setImageResource(R.drawable.ic_plan_checked);
                activity.plan2Container.setBackgroundResource(R.drawable.bg_plan_unselected);
                activity.thirdIconView.setImageResource(R.drawable.ic_plan_unchecked);
                activity.selectedIndex = 0;
                if (MyApp.instance.packages.size() != 0) {
                    // The currency is read from the selected Package, stored in
                    // selectedCurrencyCode and passed on; the break after requestPaymentOrder
                    // skips the second provider check.
                    if (AppConstants.paymentProvider.equalsIgnoreCase("razorpay")) {
                        activity.selectedProductId = ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct().getPurchasingData().getProductId();
                        activity.selectedPrice = UpgradeNowFromDashboardActivity.getPackagePrice(activity.selectedIndex);
                        currencyCode = ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct().getPrice().getCurrencyCode();
                        activity.selectedCurrencyCode = currencyCode;
                        UpgradeNowFromDashboardActivity.requestPaymentOrder(activity, activity.selectedProductId, activity.selectedPrice, currencyCode);
                        break;
                    }
                    // A provider value matching neither name leaves the switch with no purchase
                    // and no message.
                    if (!AppConstants.paymentProvider.equalsIgnoreCase("revenuecat")) break;
                    UpgradeNowFromDashboardActivity.startRevenueCatPurchase(activity, ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct());
                }
                break;
            }
            case 4: {
                String currencyCode;
                activity.plan2Container.setBackgroundResource(R.drawable.bg_plan_selected);
                activity.thirdIconView.setImageResource(R.drawable.ic_plan_checked);
                activity.plan1Container.setBackgroundResource(R.drawable.bg_plan_unselected);
                activity.iconView.setImageResource(R.drawable.ic_plan_unchecked);
                // Index 1 makes the lookups below read packages.get(1), which expects at least two
                // packages.
                activity.selectedIndex = 1;
                if (MyApp.instance.packages.size() != 0) {
                    if (AppConstants.paymentProvider.equalsIgnoreCase("razorpay")) {
                        activity.selectedProductId = ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct().getPurchasingData().getProductId();
                        activity.selectedPrice = UpgradeNowFromDashboardActivity.getPackagePrice(activity.selectedIndex);
                        currencyCode = ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct().getPrice().getCurrencyCode();
                        activity.selectedCurrencyCode = currencyCode;
                        UpgradeNowFromDashboardActivity.requestPaymentOrder(activity, activity.selectedProductId, activity.selectedPrice, currencyCode);
                        break;
                    }
                    if (!AppConstants.paymentProvider.equalsIgnoreCase("revenuecat")) break;
                    UpgradeNowFromDashboardActivity.startRevenueCatPurchase(activity, ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct());
                }
                break;
            }
            default: {
                // The toast appears only for an empty package list; with packages present but an
                // unknown provider value, the mode ends silently.
                if (MyApp.instance.packages.size() != 0) {
                    if (AppConstants.paymentProvider.equalsIgnoreCase("razorpay")) {
                        // Resubmits the product id, price and currency stored by the last plan
                        // selection.
                        UpgradeNowFromDashboardActivity.requestPaymentOrder(activity, activity.selectedProductId, activity.selectedPrice, activity.selectedCurrencyCode);
                        break;
                    }
                    if (!AppConstants.paymentProvider.equalsIgnoreCase("revenuecat")) break;
                    UpgradeNowFromDashboardActivity.startRevenueCatPurchase(activity, ((Package) MyApp.instance.packages.get(activity.selectedIndex)).getProduct());
                    break;
                }
                Toast.makeText(activity, "Something went wrong ! Try again", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
