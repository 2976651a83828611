/*
 * Builds a post-creation screen with a horizontal strip of albums (BgSub entries) and a two-column
 * grid showing the media paths of the selected album. onCreate binds views, sets both layout
 * managers and then calls refreshPosts, which loads albums and previews the first one.
 * showPickerDialog opens a bottom sheet with camera and gallery tabs. The camera tab is filled by
 * an asynchronous remote request, while the gallery tab is filled at once from local albums. A
 * crop result from UCrop is turned into a file path and handed to an interstitial ad with a
 * dispatch holder, and a download-complete receiver stays registered from onCreate to onDestroy.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import androidx.core.content.ContextCompat;

import app.ads.AdHelper;
import app.crashlytics.ActionDispatcher;
import app.dispatch.DispatchWrapper;
import app.dispatch.AppConstants;
import app.dispatch.DispatchHolder;
import app.dispatch.TaggedDelegate;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.CreatePostClickListener;
import app.ui.listeners.EditorActionListener;
import app.ui.listeners.FocusChangeListener;
import app.ui.listeners.TabSwitchClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.BackgroundAdapter;
import adapter.BgSubAdapter;
import adapter.ImageStripAdapter;
import adapter.SelectableItemAdapter;

import net.ellazo.RetrofitProvider;
import net.ellazo.StatusApi;

import network.StatusCallback;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgSub;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.R;
import com.dalvolia.statusmaker.photoeditor.Service.DownloadCompleteReceiver;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import callback.AlbumCountListener;

public class CreatePostActivity extends BaseActivity {
    public static int defaultFlag;

    public LinearLayout albumLayout;
    public RecyclerView previewList;
    public ImageView backButton;
    public EditText captionInput;
    public LinearLayout editLayout;
    public LinearLayout galleryLayout;
    public LinearLayout emptyLayout;
    public TextView titleText;
    public RecyclerView thumbnailGrid;
    public AppBarLayout appBar;
    /**
     * Created in onCreate with the PickVisualMedia contract, and its result is routed to an
     * ActionDispatcher tagged 11.
     */
    public ActivityResultLauncher pickMediaLauncher;
    /**
     * Replaced on each refreshPosts by the list that loadAlbums returns.
     */
    public ArrayList postItems = new ArrayList();
    /**
     * Holds BgSub entries, as the cast in showPreviewAt requires. It is cleared and refilled in
     * place on refresh rather than reassigned, and it is the list given to the preview adapter.
     */
    public final ArrayList mediaItems = new ArrayList();
    public SelectableItemAdapter previewAdapter;
    public DownloadCompleteReceiver downloadReceiver;
    public ArrayList selectedItems;
    public BgSubAdapter mediaAdapter;
    public BackgroundAdapter postAdapter;

    /**
     * The dialog is shown before its views are looked up, so every findViewById below runs against
     * inflated content. The two tab listeners get the same two tab labels but receive the two
     * panels in opposite order, with tags 0 and 1.
     */
    public final void showPickerDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null));
        dialog.show();

        ImageView closeBtn = dialog.findViewById(R.id.btn_close);
        TextView tabCamera = dialog.findViewById(R.id.tab_camera);
        TextView tabGallery = dialog.findViewById(R.id.tab_gallery);
        RelativeLayout cameraPanel = dialog.findViewById(R.id.camera_panel);
        RecyclerView cameraList = dialog.findViewById(R.id.rv_camera);
        ProgressBar cameraProgress = dialog.findViewById(R.id.pb_camera);
        TextView cameraEmpty = dialog.findViewById(R.id.tv_camera_empty);
        RelativeLayout galleryPanel = dialog.findViewById(R.id.gallery_panel);
        RecyclerView galleryList = dialog.findViewById(R.id.rv_gallery);
        ProgressBar galleryProgress = dialog.findViewById(R.id.pb_gallery);
        TextView galleryEmpty = dialog.findViewById(R.id.tv_gallery_empty);

        closeBtn.setOnClickListener(new ClickDispatcher(0, dialog));
        tabCamera.setOnClickListener(new TabSwitchClickListener(this, tabCamera, tabGallery, galleryPanel, cameraPanel, 0));
        tabGallery.setOnClickListener(new TabSwitchClickListener(this, tabCamera, tabGallery, cameraPanel, galleryPanel, 1));

        // The camera tab starts in a loading state, with its list and empty text hidden and its
        // progress bar shown, until the StatusCallback responds.
        cameraEmpty.setVisibility(View.GONE);
        cameraList.setVisibility(View.GONE);
        cameraProgress.setVisibility(View.VISIBLE);

        // Remote assets load asynchronously; the callback fills the camera tab
        RetrofitProvider.getRetrofit().create(StatusApi.class)
                .getAssetsData(26, MyApp.getAppDecryptKey())
                .enqueue(new StatusCallback(this, cameraList, dialog, galleryList, galleryEmpty, galleryProgress, cameraProgress, cameraEmpty));

        // Gallery albums load on the calling thread right after the request is queued, so the
        // gallery progress bar is visible only until this method sets the final state.
        galleryList.setVisibility(View.GONE);
        galleryProgress.setVisibility(View.VISIBLE);

        ArrayList albums = AppConstants.loadAlbums(this);
        // With zero albums, the progress bar and list are hidden and the empty text is shown. With
        // one or more, the list becomes visible in a vertical layout.
        if (albums.size() != 0) {
            galleryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // The adapter also gets the dialog and an AlbumCountListener built with the gallery
            // list, its empty text, 3 and false.
            mediaAdapter = new BgSubAdapter(this, dialog, albums, new AlbumCountListener(this, galleryList, galleryEmpty, 3, false));
            galleryList.setAdapter(mediaAdapter);
            galleryProgress.setVisibility(View.GONE);
            galleryEmpty.setVisibility(View.GONE);
            galleryList.setVisibility(View.VISIBLE);
        } else {
            galleryProgress.setVisibility(View.GONE);
            galleryList.setVisibility(View.GONE);
            galleryEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the BgSub at position in mediaItems and puts a new ImageStripAdapter over its media
     * paths into the thumbnail grid. The position must lie within mediaItems, or get throws
     * IndexOutOfBoundsException.
     */
    public final void showPreviewAt(int position) {
        ArrayList<String> mediaPaths = ((BgSub) mediaItems.get(position)).getMediaPaths();
        ImageStripAdapter adapter = new ImageStripAdapter();
        adapter.imagePaths = new ArrayList();
        adapter.activity = this;
        adapter.imagePaths = mediaPaths;
        thumbnailGrid.setAdapter(adapter);
    }

    /**
     * Both lists are cleared before reloading. mediaItems is refilled from the fresh postItems, so
     * the preview adapter and showPreviewAt see the same entries.
     */
    public final void refreshPosts() {
        postItems.clear();
        mediaItems.clear();
        postItems = AppConstants.loadAlbums(this);
        mediaItems.addAll(postItems);

        // In the non-empty case, index 0 exists because the size check passed. For example, three
        // albums give a strip of three entries and a grid showing the first album's paths.
        if (postItems.size() != 0) {
            previewAdapter = new SelectableItemAdapter(mediaItems, new DispatchWrapper(3, this));
            previewList.setAdapter(previewAdapter);
            showPreviewAt(0);
            emptyLayout.setVisibility(View.GONE);
            previewList.setVisibility(View.VISIBLE);
            thumbnailGrid.setVisibility(View.VISIBLE);
        } else {
            // With no albums, the app bar is expanded with animation and both lists are replaced
            // by the empty layout.
            appBar.setExpanded(true, true);
            previewList.setVisibility(View.GONE);
            thumbnailGrid.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished UCrop crop with data is handled, and cancelled or failed crops fall
        // through. The cropped output URI is converted to a file path and passed, with tag 8 and
        // false, inside the holder given to the interstitial.
        if (requestCode == com.yalantis.ucrop.UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            AdHelper.showInterstitial(this, new DispatchHolder(8, this,
                    AppConstants.getPathFromUri(this, com.yalantis.ucrop.UCrop.getOutput(data)), false));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        // registerForActivityResult has to be called while the activity is being created, before
        // it is started, so the launcher is set up here and not on a click.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActionDispatcher(11, this));
        AdHelper.showBannerAd(this, (ViewGroup) findViewById(R.id.bannerlayout));

        backButton = (ImageView) findViewById(R.id.iv_back);
        previewList = (RecyclerView) findViewById(R.id.rv_post_preview);
        thumbnailGrid = (RecyclerView) findViewById(R.id.thumbnailGrid);
        albumLayout = (LinearLayout) findViewById(R.id.notificationLayout);
        captionInput = (EditText) findViewById(R.id.edtxt_caption);
        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        editLayout = (LinearLayout) findViewById(R.id.editLayout);
        galleryLayout = (LinearLayout) findViewById(R.id.linearLayout2);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        titleText = (TextView) findViewById(R.id.tv_title);

        previewList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Album thumbnails are laid out two per row.
        thumbnailGrid.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 2));

        // refreshPosts touches previewList, thumbnailGrid, emptyLayout and appBar, so it must run
        // after they are bound and their layout managers are set.
        refreshPosts();

        // The four controls share one listener type, told apart by tags 0 to 3.
        backButton.setOnClickListener(new CreatePostClickListener(this, 0));
        albumLayout.setOnClickListener(new CreatePostClickListener(this, 1));
        editLayout.setOnClickListener(new CreatePostClickListener(this, 2));
        galleryLayout.setOnClickListener(new CreatePostClickListener(this, 3));
        captionInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        captionInput.setOnFocusChangeListener(new FocusChangeListener(0, this));

        // The delegate (tag 6) is attached before registration, so a broadcast arriving straight
        // after registering already has somewhere to go. The receiver is kept in a field for
        // unregistering.
        TaggedDelegate callback = new TaggedDelegate(6, this);
        DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(0);
        receiver.delegate = callback;
        this.downloadReceiver = receiver;
        // This is the action broadcast by the system DownloadManager when a download finishes.
        IntentFilter filter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        // Android 13+ registers through the compat helper
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_EXPORTED allows the broadcast to arrive from the download service, which
            // runs outside this app's process.
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(downloadReceiver);
    }
}
