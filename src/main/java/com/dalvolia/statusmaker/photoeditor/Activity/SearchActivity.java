/*
 * Builds a category search screen with two lists: a three-column grid of every category cached by
 * DashboardActivity and a wrapping list of recently used categories read from SharedPreferences.
 * The recent list is stored as a JSON array of objects with "id" and "name". Those entries are
 * parsed into CategoryItem objects and shown in reverse stored order. Typing is handled by
 * EditorActionListener, and going back by a ClickDispatcher and a BackPressedCallback.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.EditorActionListener;

import app.ads.AdHelper;

import adapter.CategoryAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {
    public static final int SEARCH_TYPE = 0;

    public EditText searchInput;
    public RecyclerView resultsList, recentList;
    public LinearLayout headerLayout, recentLayout;
    public CategoryAdapter resultsAdapter;
    public ArrayList<CategoryItem> allCategories = new ArrayList<>(), recentCategories = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_posts_activity);

        AdHelper.showBannerAd(this, (ViewGroup) findViewById(R.id.adContainerView));

        searchInput = findViewById(R.id.searchInput);
        headerLayout = findViewById(R.id.header);
        recentLayout = findViewById(R.id.recentLayout);
        resultsList = findViewById(R.id.itemList);
        recentList = findViewById(R.id.recentList);

        findViewById(R.id.backButton).setOnClickListener(new ClickDispatcher(2, this));

        ArrayList<CategoryItem> categoryItems = DashboardActivity.cachedPosts;
        // A new list holding the same CategoryItem objects, so changing this list's order or size
        // leaves DashboardActivity.cachedPosts as it was.
        allCategories = new ArrayList<>(categoryItems);

        resultsList.setLayoutManager(new GridLayoutManager(this, 3));
        resultsAdapter = new CategoryAdapter(this, allCategories, 1);
        resultsList.setAdapter(resultsAdapter);

        recentCategories = new ArrayList<>();

        SharedPreferences sharedPreferences = getSharedPreferences("SearchPreferences", MODE_PRIVATE);
        // The "[]" default makes a first run parse to an empty array, so the recent section is
        // left as the layout defines it.
        String jsonString = sharedPreferences.getString("RecentCategories", "[]");

        // If an entry lacks "id" or "name", parsing stops there: entries read before it are kept
        // and the rest are dropped. If the string is not a JSON array at all, no entries are read.
        try {
            JSONArray jsonArray = new JSONArray(jsonString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                CategoryItem category = new CategoryItem();

                category.setId(jsonObject.getInt("id"));
                category.setName(jsonObject.getString("name"));

                recentCategories.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The recent section is only made visible and given a layout manager when at least one
        // entry was parsed.
        if (recentCategories.size() > 0) {
            recentLayout.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            recentList.setLayoutManager(flexboxLayoutManager);
            // Reversing puts the last stored entry first, e.g. stored [A, B, C] is shown as C, B,
            // A.
            Collections.reverse(recentCategories);
            recentList.setAdapter(new CategoryAdapter(this, recentCategories, 0));
        }

        searchInput.setOnEditorActionListener(new EditorActionListener(this, 1));
        // Focus goes to the search box as soon as the screen opens.
        searchInput.requestFocus();
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 11));
    }
}
