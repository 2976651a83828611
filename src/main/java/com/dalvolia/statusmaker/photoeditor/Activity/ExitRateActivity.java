package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.ExitRateClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolia.statusmaker.photoeditor.R;

/**
 * Asked on the way out of the app: close the question, exit (through the thank-you screen) or
 * rate the app on its store page.
 */
public class ExitRateActivity extends BaseActivity {
    public static int rateFlag;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit_rate);

        ImageView closeButton = (ImageView) findViewById(R.id.exitRateClose);
        TextView exitButton = (TextView) findViewById(R.id.exitRateExit);
        TextView rateButton = (TextView) findViewById(R.id.exitRateRate);

        closeButton.setOnClickListener(new ExitRateClickListener(this, 0));
        exitButton.setOnClickListener(new ExitRateClickListener(this, 1));
        rateButton.setOnClickListener(new ExitRateClickListener(this, 2));
    }
}
