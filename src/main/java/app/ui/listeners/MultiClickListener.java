/*
 * Click handler shared by several unrelated places, with target and payload cast according to
 * kind. Kind 0 is the retry button of the no-internet dialog, and kind 1 selects a background.
 * Kinds 2 and 3 open a category after an interstitial, and kind 3 also records it as a recent
 * search. Any other kind forwards the click to the payload listener and dismisses a transient
 * bottom bar.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import adapter.BackgroundAdapter;
import adapter.CategoryAdapter;
import app.ads.AdHelper;
import app.crashlytics.BgSelectRunnable;
import app.dispatch.DispatchHolder;
import app.network.NetworkUtils;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import callbacks.ScreenContinuation;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchActivity;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgItem;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // Checks the payload activity's connectivity; the dialog stays up until this check
                // succeeds.
                if (NetworkUtils.isConnected((BaseActivity) this.payload)) {
                    baseActivity.noInternetDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(baseActivity.rootActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                BackgroundAdapter backgroundAdapter = (BackgroundAdapter) this.target;
                BgItem bgItem = (BgItem) this.payload;
                // The selection work runs inside BgSelectRunnable, posted to the main thread of
                // the adapter's activity.
                backgroundAdapter.activity.runOnUiThread(new BgSelectRunnable(backgroundAdapter, 10, bgItem));
                return;
            case 2:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                AdHelper.showInterstitial(categoryAdapter.activity, new DispatchHolder(13, categoryAdapter, (CategoryItem) this.payload, false));
                return;
            case 3:
                CategoryItem item = (CategoryItem) this.payload;
                CategoryAdapter categoryAdapter2 = (CategoryAdapter) this.target;
                SearchActivity activity2 = categoryAdapter2.activity;
                SharedPreferences prefs = activity2.getSharedPreferences("SearchPreferences", Context.MODE_PRIVATE);
                // Recent categories are stored as a JSON array string of {id, name} objects; a
                // missing key reads as an empty array.
                String jsonStr = prefs.getString("RecentCategories", "[]");

                // Moves the chosen category to the end of the recent list, keeping at most five entries
                try {
                    // Example: stored A,B,C,D,E and tapping C gives A,B,D,E,C; then tapping a new
                    // F gives six entries, and the front is trimmed to leave B,D,E,C,F.
                    JSONArray array = new JSONArray(jsonStr);
                    for (int i = 0; i < array.length(); i++) {
                        // Matches by name only and stops at the first hit, so just one earlier
                        // copy is removed.
                        if (array.getJSONObject(i).getString("name").equals(item.getName())) {
                            array.remove(i);
                            break;
                        }
                    }

                    JSONObject newRecent = new JSONObject();
                    newRecent.put("id", item.getId());
                    newRecent.put("name", item.getName());
                    array.put(newRecent);

                    while (array.length() > 5) {
                        array.remove(0);
                    }

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("RecentCategories", array.toString());
                    editor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AdHelper.showInterstitial(activity2, new ScreenContinuation(14, categoryAdapter2, item, false));
                return;
            default:
                BaseTransientBottomBar transientBar = (BaseTransientBottomBar) this.target;
                ((View.OnClickListener) this.payload).onClick(view);
                // The wrapped listener runs before the bar is dismissed.
                transientBar.dismiss();
                return;
        }
    }
}
