package com.dalvolia.statusmaker.photoeditor.MyUtils;

import encoder.BitmapEncoderOptions;

import request.BaseOptions;
import request.RequestSettings;

import support.DiskCacheProvider;

import app.dispatch3.TaggedDelegate;

import android.content.Context;
import android.graphics.Bitmap;

import check.ArgumentChecks;

import com.bumptech.glide.f_2;
import com.facebook.appevents.n_2;

import option.OptionKey;

import cache.SizedMemoryCache;

public class CachingGlideModule extends n_2 {
    @Override
    public final void a(Context context, f_2 builder) {
        // 256 × 1024 × 1000 = 262,144,000 bytes. This one value sizes both the memory cache and
        // the disk cache provider.
        long diskCacheFree = 256L * 1024L * 1000L;
        builder.f = new SizedMemoryCache(diskCacheFree);
        builder.i = new DiskCacheProvider(context, diskCacheFree);
        BaseOptions options = new RequestSettings();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        OptionKey compressionOption = BitmapEncoderOptions.COMPRESSION_FORMAT;
        // The format is checked for null before it is stored as an option value.
        ArgumentChecks.requireNotNull(format, "Argument must not be null");
        // PNG is set first, then the preset and the overrides are applied on top of it.
        RequestSettings requestSettings = (RequestSettings) ((RequestSettings) ((RequestSettings) options.set(compressionOption, format)).applyPreset()).applyOverrides();
        builder.m = new TaggedDelegate(24, requestSettings);
    }

    @Override
    public final void m() {}
}
