/*
 * Runs the premium purchase screen with two payment paths, chosen by AppConstants.paymentProvider.
 * Razorpay Checkout results come back through the PaymentResultWithDataListener methods, while
 * RevenueCat purchases start in startPurchase. onCreate preselects the first RevenueCat package
 * and fills two plan cards from AdConfig's premium plans; when either source is empty, it shows a
 * progress dialog and hands the price views to an ActionRunnable. submitPurchase sends product id,
 * currency, amount and user id to StatusApi.purchaseProduct. After a Razorpay success, the premium
 * flag is stored and the file at framePath is copied into a Pictures folder on a background
 * thread.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.PurchaseResultHandler;
import app.ui.listeners.UpgradeNowAction;
import app.ui.listeners.ActionRunnable;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.BackPressedCallback;

import config.AdConfig;

import net.ellazo.RetrofitProvider;
import net.ellazo.StatusApi;

import app.dispatch.AppConstants;
import app.dispatch.DispatchHolder;

import app.task.TaskRunnable;

import callbacks.Dispatcher;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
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
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.models.StoreProduct;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpgradeNowActivity extends BaseActivity implements PaymentResultWithDataListener {
    public static UpgradeNowActivity instance;

    public ImageView backButton;
    public ImageView planIcon1;
    public ImageView planIcon2;
    public LinearLayout razorpayLayout;
    public LinearLayout revenueCatLayout;
    public LinearLayout lifetimeLayout;
    public ConstraintLayout plan1Layout;
    public ConstraintLayout plan2Layout;
    public LinearLayout plan3Layout;

    public TextView paymentTitle;
    public TextView paymentSubtitle;
    public TextView plan1Price;
    public TextView plan2Price;
    public TextView plan1Original;
    public TextView plan2Original;
    public TextView revenueCatNote;

    public ProgressDialog progressDialog;
    public ArrayList<PremiumPlanModel> plans = new ArrayList<>();
    /**
     * selectedIndex, selectedProductId, selectedPrice and selectedCurrency describe one chosen
     * package together; onCreate sets all four from package 0 when any packages exist, otherwise
     * they keep these defaults.
     */
    public int selectedIndex = 0;
    public String selectedProductId = "";
    public String selectedCurrency = "";
    public double selectedPrice = 0.0;

    /**
     * Path of the file copied to the gallery after a Razorpay payment succeeds; onCreate replaces
     * it with the "withFramePath" extra, which is null if that extra is absent.
     */
    public String framePath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_now);

        // Preloads Razorpay Checkout as soon as the screen opens, before any plan is chosen.
        Checkout.preload(getApplicationContext());

        instance = this;
        framePath = getIntent().getStringExtra("withFramePath");

        backButton = findViewById(R.id.backButton);

        plan1Layout = findViewById(R.id.plan1Layout);
        plan2Layout = findViewById(R.id.plan2Layout);
        plan3Layout = findViewById(R.id.plan3Layout);
        planIcon1 = findViewById(R.id.planIcon1);
        planIcon2 = findViewById(R.id.planIcon2);
        plan1Price = findViewById(R.id.plan1Price);
        plan1Original = findViewById(R.id.plan1Original);
        plan2Price = findViewById(R.id.plan2Price);
        plan2Original = findViewById(R.id.plan2Original);

        razorpayLayout = findViewById(R.id.razorpayLayout);
        revenueCatLayout = findViewById(R.id.revenuecatLayout);
        lifetimeLayout = findViewById(R.id.lifetimeLayout);
        paymentTitle = findViewById(R.id.paymentTitle);
        revenueCatNote = findViewById(R.id.revenueCatNote);
        paymentSubtitle = findViewById(R.id.paymentSubtitle);

        // Only "razorpay" and "revenuecat", in any case, change the screen; any other value leaves
        // the notes, subtitle and layouts as the XML sets them.
        if (AppConstants.paymentProvider.equalsIgnoreCase("razorpay")) {
            revenueCatNote.setText(getResources().getString(R.string.we_use_most_secure_upi_merchant_partner_razorpay_to_process_your_payment));
            paymentSubtitle.setText(getResources().getString(R.string.you_will_be_redirected_to_the_payment_provider_to_complete_your_purchase_securely));
            revenueCatLayout.setVisibility(View.GONE);
            paymentTitle.setVisibility(View.GONE);
        } else if (AppConstants.paymentProvider.equalsIgnoreCase("revenuecat")) {
            revenueCatNote.setText(getResources().getString(R.string.we_use_most_secure_global_merchant_partner_play_billing_gateway_to_process_your_payment));
            paymentSubtitle.setText(getResources().getString(R.string.select_your_payment_method_below_your_payment_will_be_processed_securely_by_google_play));
            revenueCatLayout.setVisibility(View.VISIBLE);
            paymentTitle.setVisibility(View.VISIBLE);
        }

        backButton.setOnClickListener(new ClickDispatcher(4, this));
        razorpayLayout.setOnClickListener(new UpgradeNowAction(this, 0));
        revenueCatLayout.setOnClickListener(new UpgradeNowAction(this, 1));
        lifetimeLayout.setOnClickListener(new UpgradeNowAction(this, 2));

        // Package 0 is preselected, so the four selection fields are filled before any plan card
        // is tapped.
        if (MyApp.instance.packages.size() != 0) {
            selectedIndex = 0;
            selectedProductId = MyApp.instance.packages.get(0).getProduct().getPurchasingData().getProductId();
            selectedPrice = getPrice(selectedIndex);
            selectedCurrency = MyApp.instance.packages.get(selectedIndex).getProduct().getPrice().getCurrencyCode();
        }

        plan1Layout.setOnClickListener(new UpgradeNowAction(this, 3));
        plan2Layout.setOnClickListener(new UpgradeNowAction(this, 4));
        plan3Layout.setOnClickListener(new UpgradeNowAction(this, 5));

        // RevenueCat packages and server plans must both be present for the cards to be filled
        // here; otherwise the else branch hands the work to ActionRunnable.
        if (MyApp.instance.packages.size() != 0 && AdConfig.getPremiumPlans() != null && AdConfig.getPremiumPlans().size() > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");

            // A plan amount of 0 shows only the plan's icon text and hides the original-price
            // line.
            if (AdConfig.getPremiumPlans().get(0).getAmount().intValue() != 0) {
                plan1Price.setText(AdConfig.getPremiumPlans().get(0).getIcon() + decimalFormat.format(AdConfig.getPremiumPlans().get(0).getFinalAmount()));
                // The second figure is the final amount × 100 / 33.2667, e.g. a final amount of
                // 99.80 gives 299.9997, shown as 300.00 with two-decimal formatting.
                double originalPrice = AdConfig.getPremiumPlans().get(0).getFinalAmount() * 100 / 33.2667;
                plan1Original.setText(AdConfig.getPremiumPlans().get(0).getIcon() + decimalFormat.format(originalPrice));
            } else {
                plan1Price.setText(AdConfig.getPremiumPlans().get(0).getIcon());
                plan1Original.setVisibility(View.GONE);
            }
            if (AdConfig.getPremiumPlans().get(1).getAmount().intValue() != 0) {
                plan2Price.setText(AdConfig.getPremiumPlans().get(1).getIcon() + decimalFormat.format(AdConfig.getPremiumPlans().get(1).getFinalAmount()));
                // Same scheme with 66: a final amount of 99 gives 99 × 100 / 66 = 150, shown as
                // 150.00.
                double originalPrice = AdConfig.getPremiumPlans().get(1).getFinalAmount() * 100 / 66;
                plan2Original.setText(AdConfig.getPremiumPlans().get(1).getIcon() + decimalFormat.format(originalPrice));
            } else {
                plan2Price.setText(AdConfig.getPremiumPlans().get(1).getIcon());
                plan2Original.setVisibility(View.GONE);
            }
        } else {
            showProgressDialog();
            // onCreate already runs on the UI thread, so runOnUiThread runs the ActionRunnable at
            // once rather than posting it.
            runOnUiThread(new ActionRunnable(this, plan1Price, plan1Original, plan2Price, plan2Original, 0));
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 14));
    }

    /**
     * Reads the store's formatted price string for the package at index and converts it with
     * MyApp.parsePrice; index must lie within MyApp.instance.packages or get throws.
     */
    public static double getPrice(int index) {
        String price = MyApp.instance.packages.get(index).getProduct().getPrice().getFormatted();
        return MyApp.parsePrice(price);
    }

    /**
     * Starts a RevenueCat purchase of selectedProduct from this activity; the outcome goes to
     * PurchaseResultHandler, not back to this method.
     */
    public static void startPurchase(UpgradeNowActivity activity, StoreProduct selectedProduct) {
        Purchases.getSharedInstance().purchase(
                new PurchaseParams.Builder(activity, selectedProduct).build(),
                new PurchaseResultHandler(activity, 0)
        );
    }


    /**
     * Shows the progress dialog before the request. AdConfig.getUserId() must be a decimal integer
     * string, since Integer.parseInt throws NumberFormatException otherwise; the reply is handled
     * by a Dispatcher holding the activity.
     */
    public static void submitPurchase(UpgradeNowActivity activity, String productId, double amount, String currency) {
        activity.showProgressDialog();
        StatusApi statusApi = RetrofitProvider.getRetrofit().create(StatusApi.class);
        statusApi.purchaseProduct(productId, currency, amount, Integer.parseInt(AdConfig.getUserId()), MyApp.getAppDecryptKey(), 26)
                .enqueue(new Dispatcher(10, activity));
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        dismissProgressDialog();

        DispatchHolder.getInstance().putBoolean("isPremium", true);
        Toast.makeText(this, "Dalvolia Premium Purchased Successfully.", Toast.LENGTH_SHORT).show();
        saveFileToGallery(framePath);
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        dismissProgressDialog();
        Toast.makeText(this, "Something went wrong ! Try again", Toast.LENGTH_SHORT).show();
    }

    /** The order request for Razorpay failed or was refused: the same as a failed payment. */
    public final void handleOrderFailure() {
        dismissProgressDialog();
        Toast.makeText(this, "Something went wrong ! Try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the folder path from the public Pictures directory plus the share_folder_name string,
     * and creates it with any missing parents; the copy itself runs in TaskRunnable on a new
     * single-thread executor.
     */
    public final void saveFileToGallery(String imagePath) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.share_folder_name));

        if (!directory.exists()) {
            directory.mkdirs();
        }

        File file = new File(imagePath);

        boolean refreshAdapters = AppConstants.refreshAdapters;

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new TaskRunnable(directory, file, this, false, 1));
        // shutdown lets the one queued task finish, after which the thread ends, since no further
        // tasks are accepted.
        executor.shutdown();
    }

    /**
     * Each call makes a new dialog and keeps only the newest one in progressDialog. The user
     * cannot cancel it, so it stays until dismissProgressDialog runs.
     */
    public final void showProgressDialog() {
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialog);
        progressDialog.setMessage(getResources().getString(R.string.loading_msg));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public final void dismissProgressDialog() {
        // Skips dismissing when the activity is finishing or destroyed, when no dialog has been
        // made yet, or when it is already hidden; dismissing a dialog whose window is gone can
        // throw.
        if (!isFinishing() && !isDestroyed() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
