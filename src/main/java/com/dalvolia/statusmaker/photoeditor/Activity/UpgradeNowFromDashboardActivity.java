/*
 * Presents the premium upgrade screen: it sets the headline, subtitle and which payment layouts
 * show according to AppConstants.paymentProvider, then fills two plan price rows. Those prices
 * come from AdConfig premium plans, or from an ActionRunnable under a progress dialog when those
 * plans or the store packages are absent. The current choice is held in selectedIndex,
 * selectedProductId, selectedPrice and selectedCurrencyCode, seeded from the first entry of
 * MyApp.instance.packages. A Razorpay order request goes out through requestPaymentOrder and a
 * store purchase through RevenueCat via startRevenueCatPurchase. Razorpay's callbacks and
 * onOrderFailed dismiss the shared progress dialog and report back with a toast.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.dispatch.DispatchWrapper;

import app.dispatch.AppConstants;
import app.dispatch.DispatchHolder;

import app.ui.listeners.ActionRunnable;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.PurchaseResultHandler;
import app.ui.listeners.UpgradeNowFromDashboardAction;

import config.AdConfig;

import net.ellazo.RetrofitProvider;
import net.ellazo.StatusApi;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvolia.statusmaker.photoeditor.Model.PremiumPlanModel;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.models.StoreProduct;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class UpgradeNowFromDashboardActivity extends BaseActivity implements PaymentResultWithDataListener {

    public static final int defaultValue = 0;
    public ArrayList<PremiumPlanModel> productList = new ArrayList<>();
    public ImageView backButton;
    public ProgressDialog progressDialog;
    public ConstraintLayout plan1Container, plan2Container;
    public LinearLayout plan3Layout;
    public ImageView iconView, thirdIconView;
    public TextView plan1PriceView, plan1OriginalPriceView, plan2PriceView, plan2OriginalPriceView;
    public LinearLayout razorpayLayout, revenueCatLayout, thirdOptionLayout;
    public TextView headlineText, subtitleText;
    public TextView revenueCatHintView;
    /**
     * Current plan choice: onCreate seeds these four fields from package 0. When no packages are
     * loaded they keep 0, "" and 0.0.
     */
    public int selectedIndex = 0;
    public String selectedProductId = "";
    public double selectedPrice = 0.0;
    public String selectedCurrencyCode = "";

    /**
     * Shows the progress dialog first, then enqueues the order call asynchronously so the UI
     * thread is not blocked. AdConfig.getUserId() must be a decimal integer string, or
     * Integer.parseInt throws NumberFormatException. The dialog stays up until onPaymentSuccess,
     * onPaymentError or onOrderFailed dismisses it.
     */
    public static void requestPaymentOrder(UpgradeNowFromDashboardActivity activity, String productId, double price, String currency) {
        activity.showProgress();
        StatusApi api = RetrofitProvider.getRetrofit().create(StatusApi.class);
        api.purchaseProduct(productId, currency, price, Integer.parseInt(AdConfig.getUserId()), MyApp.getAppDecryptKey(), 26)
                .enqueue(new DispatchWrapper(8, activity));
    }

    /**
     * Hands the chosen StoreProduct to the shared RevenueCat Purchases instance, with this
     * activity as the host of the store flow. The outcome is delivered to a PurchaseResultHandler
     * built with this activity.
     */
    public static void startRevenueCatPurchase(UpgradeNowFromDashboardActivity activity, StoreProduct storeProduct) {
        Purchases.getSharedInstance()
                .purchase(new PurchaseParams.Builder(activity, storeProduct).build(), new PurchaseResultHandler(activity, 1));
    }

    /**
     * Reads the store's formatted price string for the package at index and turns it into a number
     * with MyApp.parsePrice. The index must be inside MyApp.instance.packages, or get throws
     * IndexOutOfBoundsException.
     */
    public static double getPackagePrice(int index) {
        String price = ((Package) MyApp.instance.packages.get(index)).getProduct().getPrice().getFormatted();
        return MyApp.parsePrice(price);
    }

    public final void dismissProgress() {
        // Dismissing a dialog whose activity is finishing or destroyed would touch a window that
        // is being torn down, so those cases and a missing or hidden dialog are skipped.
        if (!isFinishing() && !isDestroyed() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void showProgress() {
        // Each call builds a new dialog and overwrites the field, so dismissProgress only reaches
        // the most recently shown one.
        progressDialog = new ProgressDialog(this, R.style.AlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Not cancelable, so the user cannot back out of the dialog while a request is still
        // pending.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_now_from_dashboard_activity);
        // Preloads Razorpay Checkout resources up front, so a later checkout opens faster.
        Checkout.preload(getApplicationContext());
        backButton = findViewById(R.id.backImgBtn);
        plan1Container = findViewById(R.id.plan1Container);
        plan2Container = findViewById(R.id.plan2Container);
        plan3Layout = findViewById(R.id.plan3Layout);
        iconView = findViewById(R.id.iconView);
        thirdIconView = findViewById(R.id.thirdIconView);
        plan1PriceView = findViewById(R.id.plan1PriceView);
        plan1OriginalPriceView = findViewById(R.id.plan1OriginalPriceView);
        plan2PriceView = findViewById(R.id.plan2PriceView);
        plan2OriginalPriceView = findViewById(R.id.plan2OriginalPriceView);
        razorpayLayout = findViewById(R.id.razorpayLayout);
        revenueCatLayout = findViewById(R.id.revenueCatLayout);
        thirdOptionLayout = findViewById(R.id.thirdOptionLayout);
        revenueCatHintView = findViewById(R.id.revenueCatHintView);
        headlineText = findViewById(R.id.headlineText);
        subtitleText = findViewById(R.id.subtitleText);
        // The match ignores case. If the provider is neither value, the texts and visibilities are
        // left as the layout defines them.
        if (AppConstants.paymentProvider.equalsIgnoreCase("razorpay")) {
            headlineText.setText(getResources().getString(R.string.unlock_powerful_tools_to_create_more_beautiful_marketing_materials));
            subtitleText.setText(getResources().getString(R.string.only_through_destination_currency_conversion_service));
            revenueCatLayout.setVisibility(View.GONE);
            revenueCatHintView.setVisibility(View.GONE);
        } else if (AppConstants.paymentProvider.equalsIgnoreCase("revenuecat")) {
            headlineText.setText(getResources().getString(R.string.unlock_dalvolia_premium_port_instantly));
            subtitleText.setText(getResources().getString(R.string.restore_purchase_if_already_purchased));
            revenueCatLayout.setVisibility(View.VISIBLE);
            revenueCatHintView.setVisibility(View.VISIBLE);
        }
        // Each clickable view gets its own index on a shared listener class, which receives this
        // activity so it can act on the current selection.
        backButton.setOnClickListener(new ClickDispatcher(5, this));
        razorpayLayout.setOnClickListener(new UpgradeNowFromDashboardAction(this, 0));
        revenueCatLayout.setOnClickListener(new UpgradeNowFromDashboardAction(this, 1));
        thirdOptionLayout.setOnClickListener(new UpgradeNowFromDashboardAction(this, 2));
        // Only touches the packages list when it is non-empty, because get(0) would otherwise
        // throw.
        if (MyApp.instance.packages.size() != 0) {
            selectedIndex = 0;
            selectedProductId = ((Package) MyApp.instance.packages.get(0)).getProduct().getPurchasingData().getProductId();
            selectedPrice = getPackagePrice(selectedIndex);
            selectedCurrencyCode = ((Package) MyApp.instance.packages.get(selectedIndex)).getProduct().getPrice().getCurrencyCode();
        }
        plan1Container.setOnClickListener(new UpgradeNowFromDashboardAction(this, 3));
        plan2Container.setOnClickListener(new UpgradeNowFromDashboardAction(this, 4));
        plan3Layout.setOnClickListener(new UpgradeNowFromDashboardAction(this, 5));
        // Falls back to the runnable whenever store packages or server plans are missing. onCreate
        // runs on the UI thread, so runOnUiThread executes the runnable immediately rather than
        // posting it.
        if (MyApp.instance.packages.size() == 0 || AdConfig.getPremiumPlans() == null || AdConfig.getPremiumPlans().size() <= 0) {
            showProgress();
            runOnUiThread(new ActionRunnable(this, plan1PriceView, plan1OriginalPriceView, plan2PriceView, plan2OriginalPriceView, 1));
        } else {
            // Pattern "0.00" gives at least one integer digit and exactly two decimals, for
            // example 5 becomes "5.00".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Undiscounted price is derived from the final amount
            if (AdConfig.getPremiumPlans().get(0).getAmount().intValue() != 0) {
                plan1PriceView.setText(AdConfig.getPremiumPlans().get(0).getIcon() + decimalFormat.format(AdConfig.getPremiumPlans().get(0).getFinalAmount()));
                // Worked example: a finalAmount of 99.0 gives 99 × 100 / 33.2667 ≈ 297.5949,
                // displayed as the icon text followed by "297.59".
                plan1OriginalPriceView.setText(AdConfig.getPremiumPlans().get(0).getIcon() + decimalFormat.format(((AdConfig.getPremiumPlans().get(0).getFinalAmount() * 100.0d) / 33.2667d)));
            } else {
                plan1PriceView.setText(AdConfig.getPremiumPlans().get(0).getIcon());
                plan1OriginalPriceView.setVisibility(View.GONE);
            }
            if (AdConfig.getPremiumPlans().get(1).getAmount().intValue() != 0) {
                plan2PriceView.setText(AdConfig.getPremiumPlans().get(1).getIcon() + decimalFormat.format(AdConfig.getPremiumPlans().get(1).getFinalAmount()));
                // Worked example: a finalAmount of 99.0 gives 99 × 100 / 66 = 150, displayed as
                // the icon text followed by "150.00".
                plan2OriginalPriceView.setText(AdConfig.getPremiumPlans().get(1).getIcon() + decimalFormat.format(((AdConfig.getPremiumPlans().get(1).getFinalAmount() * 100.0d) / 66.0d)));
            } else {
                plan2PriceView.setText(AdConfig.getPremiumPlans().get(1).getIcon());
                plan2OriginalPriceView.setVisibility(View.GONE);
            }
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 15));
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        dismissProgress();
        DispatchHolder.getInstance().putBoolean("isPremium", true);
        Toast.makeText(this, "Dalvolia Premium Purchased Successfully.", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onPaymentError(int errorCode, String errorMessage, PaymentData paymentData) {
        dismissProgress();
        Toast.makeText(this, "Something went wrong ! Try again", Toast.LENGTH_SHORT).show();
    }

    /** The order request for Razorpay failed or was refused: the same as a failed payment. */
    public final void onOrderFailed() {
        dismissProgress();
        Toast.makeText(this, "Something went wrong ! Try again", Toast.LENGTH_SHORT).show();
    }
}
