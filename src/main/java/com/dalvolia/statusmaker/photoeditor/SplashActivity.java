package com.dalvolia.statusmaker.photoeditor;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen. Here only as far as the ad layer needs it (it shows the splash
 * interstitial on it); the start issue writes the rest.
 */
public class SplashActivity extends AppCompatActivity {
}
