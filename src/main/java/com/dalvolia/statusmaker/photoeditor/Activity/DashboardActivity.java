/*
 * Builds the dashboard screen of templates and posts. onCreate empties and recreates a TEMP folder
 * in the app cache, starts an update check through AppUpdateHelper, reads TemplateId and PostType
 * from the launching intent, connects views to listener objects and builds the two static layout
 * lists. It then requests the first page of posts through the Retrofit StatusApi. Network results
 * come back through callback objects that are handed this activity, and setupRecyclerView builds
 * the adapter from adapterItems and the layout list that festive mode selects. onResume checks
 * update state again and acts on flags in AppConstants, and onDestroy unregisters the install
 * listener.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.crashlytics.BgSelectRunnable;

import app.crashlytics.TaskCompleteListener;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import app.ui.listeners.ActionTask;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.DashboardScrollListener;
import app.ui.listeners.FilterClickListener;
import app.ui.listeners.PaginationScrollListener;

import config.AdConfig;

import adapter.TemplatePostAdapter;

import net.ellazo.RetrofitProvider;
import net.ellazo.StatusApi;

import app.dispatch.AppConstants;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import app.dispatch.UpdateResultCallback;

import app.callbacks.Dispatcher;

import com.google.android.play.core.appupdate.AppUpdateManager;

import callbacks.CategoryPostsCallback;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;


import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem;
import com.dalvolia.statusmaker.photoeditor.Model.PostDetails;
import com.dalvolia.statusmaker.photoeditor.Model.TemplateMainLayout;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.MyUtils.AppUpdateHelper;
import com.dalvolia.statusmaker.photoeditor.MyUtils.LinearLayoutManagerScroller;
import com.dalvolia.statusmaker.photoeditor.R;
import com.revenuecat.purchases.Purchases;

import app.support.AppCallbacks;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;

public class DashboardActivity extends BaseActivity {
    public RelativeLayout rootLayout;
    public LinearLayout headerLayout;
    public ImageView logoImage;
    public ProgressBar loadingBar, loadingBarSecondary;
    public RecyclerView postList, secondaryList;
    /**
     * Both layout lists are static and are replaced in onCreate, so a newly created instance swaps
     * the lists that every other instance reads.
     */
    public static ArrayList premiumLayouts = new ArrayList();
    public static ArrayList freeLayouts = new ArrayList();
    public static ArrayList cachedPosts = new ArrayList<>();
    public LinearLayoutManagerScroller layoutManager;
    public TemplatePostAdapter postAdapter;
    public LinearLayout festivalTabLayout, dailyTabLayout, createLayout, shareButtonLayout, emptyLayout;
    public String templateId = "0";
    public ImageView dailyTabIcon, festivalTabIcon, closeButton, settingsButton;
    public TextView dailyTabLabel, festivalTabLabel, emptyView;
    public PaginationScrollListener postListener = null;
    public DashboardScrollListener festivalListener = null;
    /**
     * Decides the opening tab: 0 opens Daily and any other value opens Festival. It is also sent
     * as an argument on every post request.
     */
    public int postType;
    public boolean isLoading = false;
    public long lastClickTime;
    public int imageSize;
    public LinearLayout shareLayout;
    public ImageView profileImage, menuButton;
    public String profileImageUrl;

    /**
     * Row definitions for the adapter, filled in onCreate: four entries in each main list and two
     * in each extra list.
     */
    public final ArrayList dailyPostDetails = new ArrayList();
    public final ArrayList dailyPostDetailsExtra = new ArrayList();
    public final ArrayList festivalPostDetails = new ArrayList();
    public final ArrayList festivalPostDetailsExtra = new ArrayList();
    public ArrayList<PostItem> cachedItems = new ArrayList<>();
    /** The category chips above the feed (an "All" chip first), filled by the first load. */
    public ArrayList<com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem> categoryList = new ArrayList<>();

    /**
     * Holds either "Daily" or "Festival". loadTemplates compares it without regard to case.
     */
    public String currentTab = "Daily";
    /**
     * Sent with every request; 0 is the first page.
     */
    public int pageNumber = 0;

    public int pendingCount;

    /**
     * Created in onCreate before the first loadTemplates call. loadTemplates and loadPosts need it
     * to be non-null.
     */
    public StatusApi postApi;

    /**
     * onResume, onActivityResult and onDestroy all dereference this field, so they depend on
     * onCreate having created it.
     */
    public AppUpdateHelper appUpdateManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Makes the status bar transparent and lets the window draw behind the system bars. On API
        // 26 and later the light-navigation-bar flag also gives dark navigation icons.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawable(getDrawable(R.drawable.bg_dashboard));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(R.layout.activity_dashboard);

        // Deletes the TEMP folder and everything in it, then recreates it, so each launch begins
        // with an empty folder.
        deleteRecursive(new File(getCacheDir(), "TEMP"));

        if (!(new File(getCacheDir(), "TEMP").exists())) {
            new File(getCacheDir(), "TEMP").mkdirs();
        }

        appUpdateManager = new AppUpdateHelper(this);
        appUpdateManager.checkForUpdate();

        // If PostType is missing or not a number, Integer.parseInt throws NumberFormatException
        // and both values reset to their defaults. For example, "1" opens the Festival tab, while
        // "abc" gives templateId "0" and postType 0.
        try {
            if (getIntent() != null) {
                templateId = getIntent().getStringExtra("TemplateId");
                postType = Integer.parseInt(getIntent().getStringExtra("PostType"));
            } else {
                templateId = "0";
                postType = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            templateId = "0";
            postType = 0;
        }

        rootLayout = findViewById(R.id.rootLayout);
        logoImage = findViewById(R.id.logoImage);
        headerLayout = findViewById(R.id.headerLayout);
        secondaryList = findViewById(R.id.secondaryList);
        postList = findViewById(R.id.postList);
        loadingBar = findViewById(R.id.loadingBar);
        loadingBarSecondary = findViewById(R.id.loadingBarSecondary);
        emptyView = findViewById(R.id.emptyView);
        shareLayout = findViewById(R.id.shareLayout);
        profileImage = findViewById(R.id.profileImage);
        menuButton = findViewById(R.id.menuButton);
        emptyLayout = findViewById(R.id.emptyLayout);

        dailyTabLayout = findViewById(R.id.dailyTabLayout);
        dailyTabIcon = findViewById(R.id.dailyTabIcon);
        dailyTabLabel = findViewById(R.id.dailyTabLabel);

        festivalTabLayout = findViewById(R.id.festivalTabLayout);
        festivalTabIcon = findViewById(R.id.festivalTabIcon);
        festivalTabLabel = findViewById(R.id.festivalTabLabel);

        settingsButton = findViewById(R.id.settingsButton);
        shareButtonLayout = findViewById(R.id.shareButtonLayout);
        createLayout = findViewById(R.id.createLayout);
        closeButton = findViewById(R.id.closeButton);

        // setOnClickListener below marks the view clickable again, but it stays disabled, and a
        // disabled view does not run its click listener. So the ActionTask on createLayout only
        // responds for non-premium users.
        if (AdConfig.isPremium()) {
            createLayout.setEnabled(false);
            createLayout.setClickable(false);
        } else {
            createLayout.setEnabled(true);
            createLayout.setClickable(true);
        }

        if (!hasStoragePermissions()) {
            requestStoragePermissions();
        }

        if (AdConfig.isFestiveMode()) {
            logoImage.setImageResource(R.drawable.dashboard_logo_diwali);
        } else {
            logoImage.setImageResource(R.drawable.dashboard_logo);
        }
        // While these two views are disabled, the DashboardClickListener objects attached to them
        // below receive no clicks.
        headerLayout.setEnabled(false);
        rootLayout.setEnabled(false);


        // Each listener gets a numeric selector. The two tabs and the close button share
        // FilterClickListener with values 0 to 2, and six views share DashboardClickListener with
        // values 0 to 5.
        dailyTabLayout.setOnClickListener(new FilterClickListener(this, 0));
        festivalTabLayout.setOnClickListener(new FilterClickListener(this, 1));
        createLayout.setOnClickListener(new ActionTask(0, this));
        closeButton.setOnClickListener(new FilterClickListener(this, 2));
        headerLayout.setOnClickListener(new DashboardClickListener(this, 0));
        rootLayout.setOnClickListener(new DashboardClickListener(this, 1));
        shareLayout.setOnClickListener(new DashboardClickListener(this, 2));
        menuButton.setOnClickListener(new DashboardClickListener(this, 3));
        shareButtonLayout.setOnClickListener(new DashboardClickListener(this, 4));
        settingsButton.setOnClickListener(new DashboardClickListener(this, 5));

        loadProfileImage();

        // Entries are added in descending layout order, 4 down to 1 and 6 down to 5, so list
        // position 0 holds the highest-numbered layout.
        dailyPostDetails.add(new PostDetails(R.layout.layout_dashboard1_4_diwali));
        dailyPostDetails.add(new PostDetails(R.layout.layout_dashboard1_3_diwali));
        dailyPostDetails.add(new PostDetails(R.layout.layout_dashboard1_2_diwali));
        dailyPostDetails.add(new PostDetails(R.layout.layout_dashboard1_1_diwali));

        dailyPostDetailsExtra.add(new PostDetails(R.layout.layout_dashboard1_6_diwali));
        dailyPostDetailsExtra.add(new PostDetails(R.layout.layout_dashboard1_5_diwali));

        festivalPostDetails.add(new PostDetails(R.layout.layout_dashboard2_4_diwali));
        festivalPostDetails.add(new PostDetails(R.layout.layout_dashboard2_3_diwali));
        festivalPostDetails.add(new PostDetails(R.layout.layout_dashboard2_2_diwali));
        festivalPostDetails.add(new PostDetails(R.layout.layout_dashboard2_1_diwali));

        festivalPostDetailsExtra.add(new PostDetails(R.layout.layout_dashboard2_6_diwali));
        festivalPostDetailsExtra.add(new PostDetails(R.layout.layout_dashboard2_5_diwali));

        // Each TemplateMainLayout pairs a container layout with one detail list. The free set uses
        // the Daily lists and the premium set uses the Festival lists. setupRecyclerView picks the
        // premium set only in festive mode.
        freeLayouts = new ArrayList();
        freeLayouts.add(new TemplateMainLayout(R.layout.layout_dashboard_item_diwali, dailyPostDetails));
        freeLayouts.add(new TemplateMainLayout(R.layout.layout_dashboard_item_diwali, dailyPostDetailsExtra));

        premiumLayouts = new ArrayList();
        premiumLayouts.add(new TemplateMainLayout(R.layout.layout_dashboard_premium_diwali, festivalPostDetails));
        premiumLayouts.add(new TemplateMainLayout(R.layout.layout_dashboard_item_diwali, festivalPostDetailsExtra));

        postApi = RetrofitProvider.getRetrofit().create(StatusApi.class);

        // The selected tab gets white tint and text and the other tab gets colorPrimaryDark.
        // currentTab must be set here before loadTemplates reads it.
        if (postType == 0) {
            currentTab = "Daily";
            dailyTabIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
            dailyTabLabel.setTextColor(getResources().getColor(R.color.colorWhite));
            festivalTabIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            festivalTabLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        } else {
            currentTab = "Festival";
            festivalTabIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
            festivalTabLabel.setTextColor(getResources().getColor(R.color.colorWhite));
            dailyTabIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            dailyTabLabel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Runs only after postApi, currentTab and postType are all set, because the request reads
        // each of them.
        loadTemplates();

        // Offerings are fetched only for non-premium users.
        if (!AdConfig.isPremium()) {
            Purchases.getSharedInstance().getOfferings(new AppCallbacks(9));
        }

        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 3));

        // Subscribes this device to a messaging topic named after the app's package name. The
        // completion result goes to a TaskCompleteListener.
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        instance.subscribeToTopic(getPackageName()).addOnCompleteListener(new TaskCompleteListener(8));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Requests update info again on each resume and delivers the result on the main thread, so
        // UI work in the callback can touch views.
        AppUpdateManager updateManager = appUpdateManager.updateManager;
        if (updateManager != null) {
            Task task = updateManager.getAppUpdateInfo();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateResultCallback(appUpdateManager, 1));
        }

        // Runs on every resume, so the Pictures/app_name folder gets created the first time the
        // user returns with permissions granted.
        if (hasStoragePermissions()) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        try {
            // showPromoDialog already calls loadProfileImage. Clearing refreshProfile here stops
            // the next block from loading the image a second time.
            if (AppConstants.showOffer) {
                AppConstants.showOffer = false;
                AppConstants.refreshProfile = false;
                showPromoDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The adapter is refreshed only when loadedItems holds at least one post. With an
            // empty feed, only the profile image is reloaded.
            if (AppConstants.refreshProfile) {
                AppConstants.refreshProfile = false;
                loadProfileImage();
                if (postAdapter != null && loadedItems.size() > 0) {
                    postAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 0 (cancel) shows a toast and -1 (OK) does nothing. Any other result calls
        // appUpdateManager.checkForUpdate() again, the same call made in onCreate.
        if (requestCode == AppUpdateHelper.UPDATE_REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(appUpdateManager.activity, "Update canceled...", Toast.LENGTH_SHORT).show();
            } else if (resultCode != RESULT_OK) {
                appUpdateManager.checkForUpdate();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the install-state listener held by the helper, so the update manager no longer
        // calls into this activity after it is destroyed.
        AppUpdateManager updateManager = appUpdateManager.updateManager;
        if (updateManager != null) {
            InstallStateUpdatedListener installStateUpdatedListener = appUpdateManager.installListener;
            synchronized (updateManager) {
                updateManager.unregisterListener(installStateUpdatedListener);
            }
        }
    }

    /**
     * Shows a full-screen, transparent offer dialog. Its image and price text depend on festive
     * mode, and after 2000 ms a BgSelectRunnable receives the dialog. The list is then hidden and
     * the loader shown, but setupRecyclerView ends by hiding the loader and showing the list
     * again, so the visible result is a rebuilt adapter.
     */
    public final void showPromoDialog() {
        Dialog dialog = null;
        try {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_custom_offer_diwali);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            dialog = null;
        }

        // Neither the back key nor a touch outside the dialog dismisses it.
        dialog.setCancelable(false);
        ImageView offerImage = dialog.findViewById(R.id.imgBackgroundOffer);
        TextView offerPrice = dialog.findViewById(R.id.txtDialogOfferPrice);

        if (AdConfig.isFestiveMode()) {
            offerImage.setImageResource(R.drawable.offer_treading_diwali);
            offerPrice.setText(getText(R.string.offerPrice));
        } else {
            offerImage.setImageResource(R.drawable.offer_trading);
            offerPrice.setText(getText(R.string.weekPrice));
        }

        dialog.show();

        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread, so the runnable runs on the UI thread.
        new Handler().postDelayed(new BgSelectRunnable(this, 5, dialog), 2000);

        postList.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);

        setupRecyclerView();
        loadProfileImage();
    }

    /**
     * Chooses the festive or normal profile URL. TextUtils.isEmpty is true for both null and "",
     * and in either case a local placeholder drawable is shown instead of a Glide load.
     */
    public final void loadProfileImage() {
        if (AdConfig.isFestiveMode()) {
            profileImageUrl = AdConfig.getFestiveProfileImage();
        } else {
            profileImageUrl = AdConfig.getProfileImage();
        }
        if (!TextUtils.isEmpty(profileImageUrl)) {
            RequestBuilder requestBuilder = Glide.with(this).load(profileImageUrl).dontAnimate();

            (requestBuilder).into(profileImage);
        } else {
            if (AdConfig.isFestiveMode()) {
                profileImage.setImageResource(R.drawable.profile_circlr_icon);
            } else {
                profileImage.setImageResource(R.drawable.circle_background);
            }
        }
    }

    /**
     * Below API 33 this asks for legacy read and write storage with request code 101. From API 33
     * it asks for media images plus notifications with code 102.
     */
    public final void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        } else {
            String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
            ActivityCompat.requestPermissions(this, permissions, 102);
        }
    }


    /**
     * Both permissions must be granted. Each branch checks the same pair that
     * requestStoragePermissions asks for on that API level, so once they are granted onCreate
     * stops asking.
     */
    public final boolean hasStoragePermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
                    (
                            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    );
        } else {
            return
                    (
                            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    );
        }
    }


    /**
     * Hides the empty view and both lists and shows the loader, then requests personal posts using
     * the app key, the constants 26 and 1, postType and pageNumber. The result goes to
     * Dispatcher(8, this).
     */
    public final void loadTemplates() {
        emptyView.setVisibility(View.GONE);
        postList.setVisibility(View.GONE);
        secondaryList.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        Call call;
        if (currentTab.equalsIgnoreCase("Daily")) {
            call = postApi.getUserPersonalPostData(MyApp.getAppDecryptKey(), 26, 1, postType, pageNumber);
        } else {
            call = postApi.getUserPersonalPostData(MyApp.getAppDecryptKey(), 26, 1, postType, pageNumber);
        }
        call.enqueue(new Dispatcher(8, this));
    }

    /**
     * Sends position both as the first API argument and to CategoryPostsCallback. Unlike
     * loadTemplates, it leaves secondaryList as it is.
     */
    public final void loadPosts(final int position) {
        emptyView.setVisibility(View.GONE);
        postList.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        postApi.getCategoryWiseDataV2(position, MyApp.getAppDecryptKey(), 26, 1, postType, pageNumber).enqueue(new CategoryPostsCallback(position, this));
    }

    /**
     * Builds a new adapter and layout manager on each call. The adapter gets adapterItems, the
     * premium layouts in festive mode or the free ones otherwise, and imageSize. Nested scrolling
     * is turned off on the list.
     */
    public final void setupRecyclerView() {
        if (AdConfig.isFestiveMode())
            postAdapter = new TemplatePostAdapter(this, adapterItems, premiumLayouts, imageSize);
        else
            postAdapter = new TemplatePostAdapter(this, adapterItems, freeLayouts, imageSize);

        layoutManager = new LinearLayoutManagerScroller(1);
        postList.setLayoutManager(layoutManager);

        postList.setNestedScrollingEnabled(false);
        postList.setFitsSystemWindows(true);
        postList.setAdapter(postAdapter);

        emptyLayout.setVisibility(View.GONE);

        loadingBar.setVisibility(View.GONE);
        postList.setVisibility(View.VISIBLE);
    }

    /**
     * onResume checks loadedItems to decide whether to refresh, but the adapter is given
     * adapterItems.
     */
    public ArrayList<PostItem> loadedItems = new ArrayList<>();
    public ArrayList<PostItem> adapterItems = new ArrayList<>();

    // Copies the posts, inserting a null entry before every third one.
    public static ArrayList insertSpacers(DashboardActivity dashboardActivity, ArrayList list) {
        // A null is inserted before each index divisible by 3, except index 0. For example, seven
        // posts p0..p6 give [p0,p1,p2,null,p3,p4,p5,null,p6], nine entries. An empty input returns
        // a new empty list, and any element that is not a PostItem throws ClassCastException.
        ArrayList arrayList2 = new ArrayList();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i != 0 && i % 3 == 0) {
                    arrayList2.add(null);
                }
                arrayList2.add((PostItem) list.get(i));
            }
        }
        return arrayList2;
    }

    // Same as insertSpacers, but counts positions starting from the given offset.
    public static ArrayList insertSpacersFrom(DashboardActivity dashboardActivity, ArrayList list, int i) {
        // j runs from the offset to offset + size - 1, and each element is read at j - i. This
        // keeps spacer spacing continuous across pages. For example, offset 7 with four posts
        // gives [q0,q1,null,q2,q3], and offset 3 with two posts gives [null,q0,q1]. Offset 0
        // behaves like insertSpacers.
        ArrayList arrayList2 = new ArrayList();
        if (list.size() > 0) {
            for (int j = i; j < list.size() + i; j++) {
                if (j != 0 && j % 3 == 0) {
                    arrayList2.add(null);
                }
                arrayList2.add((PostItem) list.get(j - i));
            }
        }
        return arrayList2;
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that is not empty. If
     * listFiles returns null after an I/O error, no children are visited. The boolean results of
     * delete are ignored, so a missing path or a failed delete passes silently.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

}
