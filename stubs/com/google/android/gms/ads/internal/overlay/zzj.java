// Stand-in for an obfuscated Google Mobile Ads SDK internal (puts the overlay's background drawable on its window).
package com.google.android.gms.ads.internal.overlay;

import android.graphics.drawable.BitmapDrawable;

import app.overlay.BlurBackgroundTask;

public final class zzj implements Runnable {
    public final BlurBackgroundTask task;
    public final BitmapDrawable drawable;

    public zzj(BlurBackgroundTask task, BitmapDrawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        task.overlay.a.getWindow().setBackgroundDrawable(drawable);
    }
}
