/*
 * Shows the framed image from the "withFramePath" extra together with the attempt count. It wires
 * two option layouts to WatchVideoToExportAction with indexes 0 and 1. The back button and the
 * system back press go to ClickDispatcher and BackPressedCallback. The postId, framePath and
 * isShare values are read from the intent into public fields. Together with the static instance
 * field, they let other code reach the current screen's state.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.WatchVideoToExportAction;

import app.dispatch.AppConstants;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvolia.statusmaker.photoeditor.R;

public class WatchVideoToExportActivity extends BaseActivity {
    /**
     * Set in onCreate to the most recently created screen of this type.
     */
    public static WatchVideoToExportActivity instance;
    public ImageView framePreviewView;
    public ImageView backButton;
    public int postId = 0;
    public String framePath = "";
    public TextView progressText;
    public TextView countText;
    public LinearLayout firstOptionLayout, secondOptionLayout;

    public Boolean isShare=false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_video_to_export_activity);
        instance=this;
        framePreviewView = findViewById(R.id.framePreviewImgView);
        backButton = findViewById(R.id.backImgBtn);
        firstOptionLayout = findViewById(R.id.firstOptionLayout);
        secondOptionLayout = findViewById(R.id.secondOptionLayout);
        progressText = findViewById(R.id.progressTxt);
        countText = findViewById(R.id.countTxt);
        // Defaults to 0 when the intent carries no "postID" extra, and framePath becomes null when
        // "withFramePath" is absent.
        postId=getIntent().getIntExtra("postID",0);
        framePath=getIntent().getStringExtra("withFramePath");
        isShare=getIntent().getBooleanExtra("isShare",false);

        // Loading through the application context keeps the request independent of this activity's
        // lifecycle.
        Glide
                .with(getApplicationContext())
                .load(framePath)
                .into(framePreviewView);

        // The limit fills the string's format placeholder.
        countText.setText(getResources().getString(R.string.watch_an_ad_to_save_your_design_attempts, AppConstants.attemptLimit));
        // Worked example: an attemptCount of 2 and an attemptLimit of 3 display "2/3". Both are
        // read once here, so the text does not update while the screen stays open.
        progressText.setText(AppConstants.attemptCount + "/" + AppConstants.attemptLimit);
        backButton.setOnClickListener(new ClickDispatcher(7, this));
        firstOptionLayout.setOnClickListener(new WatchVideoToExportAction(this, 0));
        secondOptionLayout.setOnClickListener(new WatchVideoToExportAction(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 17));
    }
}
