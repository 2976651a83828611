package network;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BackgroundAdapter;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.Bg;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgItem;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.Data;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The online tab of the background picker: the server's background categories (getAssetsData),
 * each downloadable, in the sheet's first list; an empty reply or an error shows the empty text.
 * The downloaded tab's views go to the adapter as the binding its reload works on (sourceLoader),
 * so that a download completed while the sheet is open is listed there too.
 */
public final class StatusCallback implements Callback<Bg> {
    public final CreatePostActivity activity;
    public final RecyclerView onlineList;
    public final Dialog dialog;
    public final RecyclerView downloadedList;
    public final TextView downloadedEmpty;
    public final ProgressBar downloadedProgress;
    public final ProgressBar onlineProgress;
    public final TextView onlineEmpty;

    public StatusCallback(CreatePostActivity activity, RecyclerView onlineList, Dialog dialog, RecyclerView downloadedList,
                          TextView downloadedEmpty, ProgressBar downloadedProgress, ProgressBar onlineProgress, TextView onlineEmpty) {
        this.activity = activity;
        this.onlineList = onlineList;
        this.dialog = dialog;
        this.downloadedList = downloadedList;
        this.downloadedEmpty = downloadedEmpty;
        this.downloadedProgress = downloadedProgress;
        this.onlineProgress = onlineProgress;
        this.onlineEmpty = onlineEmpty;
    }

    @Override
    public void onResponse(Call<Bg> call, Response<Bg> response) {
        ArrayList<BgItem> items = new ArrayList<>();
        Bg body = response.body();
        if (response.isSuccessful() && body != null && body.getData() != null) {
            for (Data category : body.getData()) {
                if (category.getAssets() != null) {
                    items.addAll(category.getAssets());
                }
            }
        }
        if (items.isEmpty()) {
            onStatus(0);
            return;
        }
        BackgroundAdapter adapter = new BackgroundAdapter();
        adapter.items = items;
        adapter.activity = activity;
        s3.b_2 binding = new s3.b_2();
        binding.b = dialog;
        binding.c = downloadedList;
        binding.d = downloadedEmpty;
        binding.e = downloadedProgress;
        binding.h = activity;
        adapter.sourceLoader = new app.callbacks.Dispatcher(6, binding);
        activity.postAdapter = adapter;
        onlineList.setLayoutManager(new GridLayoutManager(activity, 2));
        onlineList.setAdapter(adapter);
        onStatus(items.size());
    }

    @Override
    public void onFailure(Call<Bg> call, Throwable t) {
        onStatus(0);
    }

    /** Shows the online list when it has count entries, else its empty text. */
    public void onStatus(int count) {
        onlineProgress.setVisibility(View.GONE);
        onlineList.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        onlineEmpty.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }
}
