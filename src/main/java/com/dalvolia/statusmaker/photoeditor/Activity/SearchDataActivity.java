/*
 * Shows the posts of one category, fetched from the server with Retrofit. onCreate reads the
 * category id and name from the intent, shows only the loading bar, and sends the first
 * getCategoryWiseData request, whose reply goes to a Dispatcher holding this activity. showResults
 * swaps the loading bar for the list and binds a TemplatePostAdapter over items, using
 * DashboardActivity's premium or free layouts, plus a PaginationScrollListener. onResume rebuilds
 * the list when AppConstants.reloadPosts is set, or only refreshes it when
 * AppConstants.refreshAdapters is set.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.PaginationScrollListener;

import config.AdConfig;

import app.ads.AdHelper;

import adapter.TemplatePostAdapter;

import net.ellazo.StatusApi;

import app.dispatch.AppConstants;

import app.callbacks.Dispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem;
import com.dalvolia.statusmaker.photoeditor.Model.PostDetails;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.MyUtils.LinearLayoutManagerScroller;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchDataActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * layoutType is passed to the adapter as is; nothing in this class assigns it, so it keeps its
     * default 0 unless set from outside.
     */
    public int layoutType, categoryId;

    public ProgressBar loadingBar, loadingBarSecondary;
    public ImageView backButton;
    public LinearLayoutManagerScroller layoutManager;
    public TemplatePostAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyText, titleText;

    public String categoryName;
    public ArrayList<PostItem> loadedItems;
    public ArrayList<PostItem> items;
    public int lastPage;
    public StatusApi statusApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_data);
        Intent intent = getIntent();
        if (intent != null) {
            // Without a "CAT_ID" extra the fixed default 641 is used; if getIntent() returned
            // null, categoryId would stay 0 and categoryName null.
            categoryId = intent.getIntExtra("CAT_ID", 641);
            categoryName = intent.getStringExtra("CAT_NAME");
        }

        ViewGroup adContainerView = findViewById(R.id.adContainerView);

        AdHelper.showCollapsibleBannerAd(this, adContainerView);

        backButton = findViewById(R.id.backButton);
        titleText = findViewById(R.id.titleText);
        recyclerView = findViewById(R.id.recyclerView);
        loadingBar = findViewById(R.id.loadingBar);
        loadingBarSecondary = findViewById(R.id.loadingBarSecondary);
        emptyText = findViewById(R.id.emptyText);

        backButton.setOnClickListener(new ClickDispatcher(3, this));

        titleText.setText(categoryName);

        // One Retrofit client per screen, built on the shared base URL with a Gson converter for
        // the JSON replies.
        statusApi = new Retrofit.Builder().baseUrl(AppConstants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build().create(StatusApi.class);
        // Until the first reply is handled, only the loading bar shows; the list and the empty
        // message both start hidden.
        emptyText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);

        statusApi.getCategoryWiseData(categoryId, MyApp.getAppDecryptKey(), 26, 1).enqueue((retrofit2.Callback) new Dispatcher(10, this));
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 12));
    }

    /**
     * Needs items to be filled first, because it hands that list straight to the adapter; items
     * has no initial value. Each call builds a new adapter and layout manager, so the list starts
     * again from the top.
     */
    public final void showResults() {
        loadingBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (AdConfig.isPremium()) {
            adapter = new TemplatePostAdapter(this, items, DashboardActivity.premiumLayouts, layoutType);
        } else {
            adapter = new TemplatePostAdapter(this, items, DashboardActivity.freeLayouts, layoutType);
        }
        layoutManager = new LinearLayoutManagerScroller(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFitsSystemWindows(true);
        recyclerView.setAdapter(adapter);

        // Clearing first keeps exactly one pagination listener, even though onResume may call this
        // method again.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppConstants.reloadPosts) {
            showResults();
        } else if (AppConstants.refreshAdapters) {
            // adapter stays null until showResults has run once, so a resume before that skips the
            // refresh.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
