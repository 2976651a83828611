/*
 * Offers a choice of two actions after an export, showing the framed image named by the
 * "withFramePath" extra together with a message built from AppConstants.attemptLimit. The clicks
 * on both option layouts go to WatchVideoToExport2Action with indexes 0 and 1. The back button and
 * the system back press are routed to ClickDispatcher and BackPressedCallback. The static instance
 * field exposes the live screen to other code, together with its framePath, withoutFramePath and
 * isShare values taken from the intent.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.WatchVideoToExport2Action;

import app.dispatch.AppConstants;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvolia.statusmaker.photoeditor.R;

public class WatchVideoToExport2Activity extends BaseActivity {
    /**
     * Assigned in onCreate, so it refers to the most recently created screen of this type.
     */
    public static WatchVideoToExport2Activity instance;
    public ImageView framePreviewView;
    public ImageView backButton;
    public String framePath = "";
    /**
     * Read from the intent and kept only as a public field: nothing in this class uses it.
     */
    public String withoutFramePath = "";
    public TextView countText;

    public LinearLayout firstOptionLayout, secondOptionLayout;
    public Boolean isShare=false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_video_to_export_activity2);
        instance=this;
        framePreviewView = findViewById(R.id.framePreviewImgView);
        backButton = findViewById(R.id.backImgBtn);
        firstOptionLayout = findViewById(R.id.firstOptionLayout);
        secondOptionLayout = findViewById(R.id.secondOptionLayout);
        countText = findViewById(R.id.countTxt);
        // getStringExtra returns null for a missing extra, which replaces the "" initial values of
        // these fields.
        framePath=getIntent().getStringExtra("withFramePath");
        withoutFramePath =getIntent().getStringExtra("withOutFramePath");
        isShare=getIntent().getBooleanExtra("isShare",false);

        // Uses the application context, so the image load is not bound to this activity's
        // lifecycle.
        Glide
                .with(getApplicationContext())
                .load(framePath)
                .into(framePreviewView);

        // attemptLimit is passed as the format argument of the string resource and is read once,
        // when the screen is created.
        countText.setText(getResources().getString(R.string.you_have_no_attempts_remaining_today, AppConstants.attemptLimit));
        backButton.setOnClickListener(new ClickDispatcher(6, this));
        firstOptionLayout.setOnClickListener(new WatchVideoToExport2Action(this, 0));
        secondOptionLayout.setOnClickListener(new WatchVideoToExport2Action(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 16));
    }
}
