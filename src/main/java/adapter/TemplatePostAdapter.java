/*
 * Lists PostItem entries, binding each one either to a template layout from templates or to a
 * native ad row. The constructor fills templates by cycling through the given layouts.
 * getItemViewType returns the position itself, so onCreateViewHolder inflates the template stored
 * at that index. Null items, and positions past the end of templates, become ad rows. A template
 * row loads the post image, fills a DiscreteScrollView with the template's post details and wires
 * its edit, share and save buttons. saveLayoutAsImage renders a layout to a bitmap behind a
 * progress dialog and hands it to a background ShareTask, and dismissProgress closes that dialog.
 */
package adapter;

import config.AdConfig;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.SpinnerSelectionListener;
import app.ui.listeners.ActionTask;

import app.ads.AdHelper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.events.ShareTask;
import executor.ExecutorRunnable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem;
import com.dalvolia.statusmaker.photoeditor.Model.PostDetails;
import com.dalvolia.statusmaker.photoeditor.Model.TemplateMainLayout;
import com.dalvolia.statusmaker.photoeditor.R.layout;
import com.dalvolia.statusmaker.photoeditor.R.string;
import com.dalvolia.statusmaker.photoeditor.R.style;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TemplatePostAdapter extends RecyclerView.Adapter {
    public final BaseActivity activity;
    public ProgressDialog progressDialog;
    /**
     * The highest position whose ad has been requested; only positions above it load a new ad, so
     * scrolling back up requests none.
     */
    public int lastShownPosition = -1;
    public int position = 0;
    public String label = "";
    /**
     * May contain nulls; a null entry is bound as an ad row.
     */
    public ArrayList items = new ArrayList();
    public ArrayList templates = new ArrayList();
    public TemplatePostAdapter(BaseActivity baseActivity, ArrayList postItems, ArrayList layouts, int count) {
        this.activity = baseActivity;
        this.items = postItems;
        // For count 7, the loop below adds one slot per index plus extra slots at 3 and 6, giving
        // 9 templates.
        int templateCount = 0;
        if (count > 0) {
            // Items at indexes 3, 6, 9, ... take one extra template slot each
            for (int index = 0; index < count; index++) {
                if (index != 0 && index % 3 == 0) {
                    templateCount++;
                }
                templateCount++;
            }
        }
        ArrayList selectedLayouts = new ArrayList();
        // With no layouts, or a count of 0, templates stays empty and every row becomes an ad row.
        if (layouts.size() > 0 && templateCount > 0) {
            int layoutIndex = 0;
            for (int slot = 0; slot < templateCount; slot++) {
                selectedLayouts.add((TemplateMainLayout) layouts.get(layoutIndex));
                // Wraps around: with 3 layouts, slots 0 to 8 take layouts 0, 1, 2, 0, 1, 2, 0, 1,
                // 2.
                layoutIndex = (layoutIndex + 1) % layouts.size();
            }
        }
        // Slots that reuse a layout hold the same TemplateMainLayout object, so they show the same
        // post details list.
        this.templates = selectedLayouts;
    }

    /**
     * From API 33 onward, Android replaced the storage permissions with READ_MEDIA_IMAGES and made
     * notifications a runtime permission, so that pair is asked for instead; the request codes 101
     * and 102 let the result callback tell which pair was requested.
     */
    public static void requestStoragePermissions(TemplatePostAdapter templatePostAdapter) {
        int i = Build.VERSION.SDK_INT;
        BaseActivity baseActivity = templatePostAdapter.activity;
        if (i < Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(baseActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
        } else {
            ActivityCompat.requestPermissions(baseActivity, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 102);
        }
    }

    /**
     * Does nothing if no save has started or the dialog is already closed.
     */
    public final void dismissProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Both permissions of the pair must be granted.
     */
    public final boolean hasPermissions() {
        int i = Build.VERSION.SDK_INT;
        BaseActivity baseActivity = this.activity;
        // The pair checked here is the same pair requestStoragePermissions asks for at the same
        // SDK level.
        if (i < Build.VERSION_CODES.TIRAMISU) {
            int readCheck = ContextCompat.checkSelfPermission(baseActivity, "android.permission.READ_EXTERNAL_STORAGE");
            int writeCheck = ContextCompat.checkSelfPermission(baseActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
            return readCheck == PackageManager.PERMISSION_GRANTED && writeCheck == PackageManager.PERMISSION_GRANTED;
        }
        int mediaCheck = ContextCompat.checkSelfPermission(baseActivity, "android.permission.READ_MEDIA_IMAGES");
        int notificationCheck = ContextCompat.checkSelfPermission(baseActivity, "android.permission.POST_NOTIFICATIONS");
        return mediaCheck == PackageManager.PERMISSION_GRANTED && notificationCheck == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            try {
                if (arrayList.size() > 0) {
                    return this.items.size();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // The position serves as the view type, so each position can inflate its own template
        // layout and template holders are recycled only for that same position; null items share
        // type -1, the ad row.
        return this.items.get(i) == null ? -1 : i;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ArrayList arrayList = this.templates;
        BaseActivity baseActivity = this.activity;
        AdViewHolder adViewHolder = null;
        try {
            // This is the same test onCreateViewHolder uses, so this branch receives a
            // TemplateViewHolder.
            if (getItemViewType(i) != -1 && getItemViewType(i) < arrayList.size()) {
                TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
                PostItem postItem = (PostItem) this.items.get(i);
                // A blank string is loaded when isVideoOrBanner is neither 1 nor 2.
                String str = " ";
                int isVideoOrBanner = postItem.getIsVideoOrBanner();
                if (isVideoOrBanner == 1) {
                    str = postItem.getBanner();
                } else if (isVideoOrBanner == 2) {
                    str = postItem.getIcon();
                }
                RequestBuilder imageRequest = Glide.with(baseActivity.getApplicationContext()).load(str).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                imageRequest.into(new ImageLoadTarget(this, templateViewHolder, 2));
                ArrayList<PostDetails> postDetailsList = ((TemplateMainLayout) arrayList.get(i)).getPostDetailsList();
                PostsAdapter postsAdapter = new PostsAdapter(5);
                postsAdapter.host = baseActivity;
                postsAdapter.items = postDetailsList;
                postsAdapter.fragment = str;
                templateViewHolder.pager.setAdapter(postsAdapter);
                DiscreteScrollView discreteScrollView = templateViewHolder.pager;
                discreteScrollView.setNestedScrollingEnabled(false);
                // The indicator gets one dot per page of the pager.
                templateViewHolder.indicator.setCount(((TemplateMainLayout) arrayList.get(i)).getPostDetailsList().size());
                SpinnerSelectionListener spinnerSelectionListener = new SpinnerSelectionListener(2, templateViewHolder);
                discreteScrollView.addOnItemChangedListener(spinnerSelectionListener);
                templateViewHolder.editButton.setOnClickListener(new ActionTask(2, this));
                templateViewHolder.shareButton.setOnClickListener(new TemplateActionListener(this, postItem, templateViewHolder, 0));
                templateViewHolder.saveButton.setOnClickListener(new TemplateActionListener(this, postItem, templateViewHolder, 1));
                templateViewHolder.itemView.setOnClickListener(new DismissClickListener());
                return;
            }
            // Reached for null items and for positions past the end of templates.
            AdViewHolder rowHolder = null;
            try {
                rowHolder = (AdViewHolder) viewHolder;
                // Ads show only for users who are not premium and only when the ad frequency is
                // nonzero; otherwise the row is emptied and hidden.
                if (!AdConfig.isPremium() && AdConfig.getAdFrequency().intValue() != 0) {
                    // A row at or below lastShownPosition is left as it is, without requesting
                    // another ad.
                    if (i > this.lastShownPosition) {
                        rowHolder.container.setVisibility(View.VISIBLE);
                        LinearLayout linearLayout = rowHolder.adContainer;
                        AdHelper.showNativeAd(baseActivity, linearLayout);
                        this.lastShownPosition = i;
                    }
                    return;
                }
                rowHolder.container.removeAllViews();
                rowHolder.container.setVisibility(View.GONE);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                if (rowHolder != null) {
                    LinearLayout container = rowHolder.container;
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
                return;
            }
        } catch (Exception bindError) {
            // Any failure above is printed and handled as an ad row below
            bindError.printStackTrace();
        }
        // Repeats the ad-row logic for the case where the try above threw before reaching a
        // return.
        try {
            adViewHolder = (AdViewHolder) viewHolder;
            if (!AdConfig.isPremium() && AdConfig.getAdFrequency().intValue() != 0) {
                if (i > this.lastShownPosition) {
                    adViewHolder.container.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout = adViewHolder.adContainer;
                    AdHelper.showNativeAd(baseActivity, linearLayout);
                    this.lastShownPosition = i;
                    return;
                }
                return;
            }
            LinearLayout container = adViewHolder.container;
            container.removeAllViews();
            container.setVisibility(View.GONE);
        } catch (Exception adError) {
            adError.printStackTrace();
            if (adViewHolder != null) {
                LinearLayout container = adViewHolder.container;
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseActivity baseActivity = this.activity;
        // Type -1, a null item, always becomes an ad row.
        if (i != -1) {
            ArrayList arrayList = this.templates;
            try {
                // Because the type is the position, this is the template for that position; past
                // the end of templates an ad row is used.
                if (i < arrayList.size()) {
                    // getLayoutList holds a layout resource id, so each template brings its own
                    // row layout.
                    return new TemplateViewHolder(LayoutInflater.from(baseActivity).inflate(((TemplateMainLayout) arrayList.get(i)).getLayoutList().intValue(), viewGroup, false));
                }
                return new AdViewHolder(LayoutInflater.from(baseActivity).inflate(layout.item_ad_layout, viewGroup, false));
            } catch (Exception e) {
                // If inflating the template layout fails, the row falls back to the ad layout.
                return new AdViewHolder(LayoutInflater.from(baseActivity).inflate(layout.item_ad_layout, viewGroup, false));
            }
        }
        try {
            return new AdViewHolder(LayoutInflater.from(baseActivity).inflate(layout.item_ad_layout, viewGroup, false));
        } catch (Exception e) {
            // The retry repeats the same inflate, so a second failure propagates to the caller.
            return new AdViewHolder(LayoutInflater.from(baseActivity).inflate(layout.item_ad_layout, viewGroup, false));
        }
    }

    /**
     * Renders the layout on the calling thread into an ARGB_8888 bitmap the size of its current
     * layout. The bitmap, the file name, str and share then go to a ShareTask on a new
     * single-thread executor, together with a Handler on the main looper.
     */
    public final void saveLayoutAsImage(RelativeLayout relativeLayout, String str, boolean share) {
        BaseActivity baseActivity = this.activity;
        ProgressDialog progressDialog = new ProgressDialog(baseActivity, style.ProgressDialogTheme);
        // Stored in the field so that dismissProgress can close it once the background work ends.
        this.progressDialog = progressDialog;
        progressDialog.setMessage(baseActivity.getResources().getString(string.posting_progresscontent));
        this.progressDialog.setCancelable(false);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.show();
        // createBitmap throws IllegalArgumentException if the layout has not been laid out yet and
        // has a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        relativeLayout.draw(canvas);
        // The millisecond time gives each save its own file name.
        String fileName = "SavedPost_" + System.currentTimeMillis() + ".png";
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new ExecutorRunnable(5, new ShareTask(this, executorService, new Handler(Looper.getMainLooper()), bitmap, fileName, str, Boolean.valueOf(share))));
    }
}
