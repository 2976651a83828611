package com.dalvolia.statusmaker.photoeditor.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch.ActivityCallback;
import app.network.NetworkUtils;
import app.ui.listeners.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * The app's connectivity receiver: every screen registers one (kind 3) for CONNECTIVITY_CHANGE,
 * and when the connection is lost the screen it holds shows its no-internet dialog.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    /** WeakReference to the screen, so a registered receiver does not keep it alive. */
    public WeakReference screenRef;

    public ConnectivityReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object screen = screenRef != null ? screenRef.get() : null;
        if (screen instanceof ActivityCallback && !NetworkUtils.isConnected(context)) {
            ((ActivityCallback) screen).showNoInternetDialog((BaseActivity) screen);
        }
    }
}
