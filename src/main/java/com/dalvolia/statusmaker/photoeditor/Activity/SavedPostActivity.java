/*
 * Shows one image, given by the "withOutFrame" intent extra, inside a set of post layouts the user
 * swipes through, and turns the chosen layout into a PNG. onCreate fills two fixed lists of layout
 * ids and points currentPosts at one of them, according to AdConfig.isPremium(). It then shows the
 * matching container and calls setupAdapters, which loads the image with Glide and binds one
 * shared PostsAdapter and a page indicator to that list. saveLayoutAsImage renders a view to a
 * bitmap on the main thread and hands it to ExportTask on a background executor. onResume repeats
 * the list choice and adapter setup when AppConstants.reloadPosts is set, or only refreshes the
 * adapter when AppConstants.refreshAdapters is set.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.crashlytics.ExportTask;

import executor.ExecutorRunnable;

import app.ui.listeners.SavedPostClickListener;
import app.ui.listeners.SavedPostSaveAction;
import app.ui.listeners.CropImageTarget;
import app.ui.listeners.SpinnerSelectionListener;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;

import config.AdConfig;

import app.ads.AdHelper;

import adapter.PostsAdapter;

import app.dispatch.AppConstants;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvolia.statusmaker.photoeditor.Model.PostDetails;
import com.dalvolia.statusmaker.photoeditor.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SavedPostActivity extends BaseActivity {
    /**
     * Static handle to the live screen, set in onCreate and cleared in onDestroy; while set it
     * also keeps this activity reachable from anywhere.
     */
    public static SavedPostActivity instance;

    public ImageView backButton;
    public ImageView freeImage;
    public ImageView premiumImage;
    public TextView shareText;
    public LinearLayout saveButton;
    public LinearLayout shareButton;

    public IndicatorView indicatorView;
    public DiscreteScrollView freeScroll, premiumScroll;
    public PostsAdapter adapter;
    public RelativeLayout freeLayout, premiumLayout;
    public ProgressDialog progressDialog;

    /**
     * Image source from the "withOutFrame" extra, or null if the extra is missing; Glide loads it
     * in setupAdapters and PostsAdapter receives it as well.
     */
    public String withOutFrame;
    /** The PNG written from the saved layout (ExportTask), opened or shared next. */
    public String framePath;
    /** The screen's top and bottom bars, tinted with the image's dominant colour. */
    public LinearLayout headerLayout, footerLayout;
    public String selectedLabel = "";
    /**
     * Filled once in onCreate: six layouts here and four in premiumPosts. Both are final, so
     * currentPosts can alias either one without copying.
     */
    public final ArrayList<PostDetails> freePosts = new ArrayList<>();
    public final ArrayList<PostDetails> premiumPosts = new ArrayList<>();
    /**
     * Not a copy: it is set to the very list object of freePosts or premiumPosts, and its size
     * sets the indicator's page count, giving 6 pages for free posts or 4 for premium ones.
     */
    public ArrayList<PostDetails> currentPosts = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_post_activity);
        instance = this;

        withOutFrame = getIntent().getStringExtra("withOutFrame");

        ViewGroup adContainerView = findViewById(R.id.adContainerView);

        AdHelper.showCollapsibleBannerAd(this, adContainerView);

        backButton = findViewById(R.id.backButton);
        freeLayout = findViewById(R.id.freeLayout);
        freeImage = findViewById(R.id.freeImage);
        freeScroll = findViewById(R.id.freeScroll);
        premiumLayout = findViewById(R.id.premiumLayout);
        premiumImage = findViewById(R.id.premiumImage);
        premiumScroll = findViewById(R.id.premiumScroll);
        indicatorView = findViewById(R.id.indicatorView);
        shareText = findViewById(R.id.shareText);
        saveButton = findViewById(R.id.saveButton);
        shareButton = findViewById(R.id.shareButton);
        headerLayout = findViewById(R.id.headerLayout);
        footerLayout = findViewById(R.id.footerLayout);

        freePosts.add(new PostDetails(R.layout.portrait_premium_post_1));
        freePosts.add(new PostDetails(R.layout.portrait_premium_post_2));
        freePosts.add(new PostDetails(R.layout.portrait_premium_post_3));
        freePosts.add(new PostDetails(R.layout.portrait_premium_post_4));
        freePosts.add(new PostDetails(R.layout.portrait_premium_post_5));
        freePosts.add(new PostDetails(R.layout.portrait_premium_post_6));

        premiumPosts.add(new PostDetails(R.layout.portrait_premium_post_1_2));
        premiumPosts.add(new PostDetails(R.layout.portrait_premium_post_2_2));
        premiumPosts.add(new PostDetails(R.layout.portrait_premium_post_3_2));
        premiumPosts.add(new PostDetails(R.layout.portrait_premium_post_4_2));

        // Only one container is visible at a time; the hidden one still gets the same adapter
        // attached by setupAdapters.
        if (AdConfig.isPremium()) {
            currentPosts = premiumPosts;
            premiumLayout.setVisibility(View.VISIBLE);
            freeLayout.setVisibility(View.GONE);
        } else {
            currentPosts = freePosts;
            freeLayout.setVisibility(View.VISIBLE);
            premiumLayout.setVisibility(View.GONE);
        }

        // Must run after currentPosts is chosen, since the adapter and the indicator page count
        // both read it.
        setupAdapters();

        backButton.setOnClickListener(new SavedPostClickListener(this, 0));
        shareText.setOnClickListener(new SavedPostClickListener(this, 1));
        saveButton.setOnClickListener(new SavedPostSaveAction(this, 0));
        shareButton.setOnClickListener(new SavedPostSaveAction(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 10));
    }

    /**
     * Loads the image into CropImageTarget and rebinds both scroll views to a fresh PostsAdapter
     * over currentPosts. Because onResume can call this again, each call adds one more
     * item-changed listener to each scroll view; the index passed (0 for free, 1 for premium)
     * tells them apart.
     */
    public final void setupAdapters() {
        com.bumptech.glide.RequestBuilder requestBuilder = Glide.with(this).load(withOutFrame).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestBuilder.into(new CropImageTarget(0, this));
        adapter = new PostsAdapter(this, currentPosts, withOutFrame);
        freeScroll.setAdapter(adapter);
        // Both views share one adapter instance, so the notifyDataSetChanged in onResume refreshes
        // whichever one is visible.
        premiumScroll.setAdapter(adapter);
        indicatorView.setSliderColor(getResources().getColor(R.color.divider_color_selected),
                getResources().getColor(R.color.background_color_2));
        float sliderWidth = getResources().getDimension(R.dimen._45sdp);
        indicatorView.setSliderWidth(sliderWidth);
        indicatorView.setSliderHeight(getResources().getDimension(R.dimen._7sdp));
        indicatorView.setPageSize(currentPosts.size());
        freeScroll.addOnItemChangedListener(new SpinnerSelectionListener(0, this));
        premiumScroll.addOnItemChangedListener(new SpinnerSelectionListener(1, this));
    }

    /**
     * Renders layoutToSave as it looks now and exports it as a PNG. The view must already be laid
     * out: a zero width or height makes Bitmap.createBitmap throw before the export starts, with
     * the progress dialog already on screen.
     */
    public final void saveLayoutAsImage(RelativeLayout layoutToSave, boolean shareImage) {
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialog);
        progressDialog.setMessage(getResources().getString(R.string.loading_msg));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        // ARGB_8888 takes four bytes per pixel, so a 1080 by 1350 layout needs 1080 × 1350 × 4 =
        // 5,832,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(
                layoutToSave.getWidth(),
                layoutToSave.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        // Drawing happens here on the main thread, where views are drawn; only the file work goes
        // to the executor.
        layoutToSave.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each save its own name, so two saves a second apart
        // never share a file name.
        String filename = "DalvoliaPost_" + System.currentTimeMillis() + ".png";

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper, which gives the background task a way back to the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        ExportTask task = new ExportTask(
                this,
                executor,
                handler,
                bitmap,
                filename,
                shareImage,
                2
        );

        // A new single-thread executor is made for each save, and that executor is also handed to
        // ExportTask.
        executor.execute(new ExecutorRunnable(4, task));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // reloadPosts takes precedence: when both flags are set, only the full rebuild runs.
        if (AppConstants.reloadPosts) {
            if (AdConfig.isPremium()) {
                currentPosts = premiumPosts;
                premiumLayout.setVisibility(View.VISIBLE);
                freeLayout.setVisibility(View.GONE);
            } else {
                currentPosts = freePosts;
                freeLayout.setVisibility(View.VISIBLE);
                premiumLayout.setVisibility(View.GONE);
            }
            setupAdapters();
        } else if (AppConstants.refreshAdapters) {
            // adapter is never null here, because onCreate calls setupAdapters before the first
            // onResume.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this screen, so destroying an
        // older instance cannot wipe out a newer one.
        if (instance == this) {
            instance = null;
        }
    }
}
