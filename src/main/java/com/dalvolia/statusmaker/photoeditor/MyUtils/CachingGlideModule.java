/*
 * Glide finds this annotated module at startup and calls applyOptions before it builds its
 * singleton. applyOptions sizes a memory cache and an internal-storage disk cache with the same
 * byte limit and sets default request options for every load. registerComponents adds nothing to
 * the registry.
 */
package com.dalvolia.statusmaker.photoeditor.MyUtils;

import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;

@GlideModule
public class CachingGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // 256 * 1024 * 1000 = 262,144,000 bytes, which is 250 MiB. The same limit bounds both
        // caches.
        long diskCacheFree = 256L * 1024L * 1000L;
        // LruResourceCache evicts the least recently used resources once their total size passes
        // the limit.
        builder.setMemoryCache(new LruResourceCache(diskCacheFree));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheFree));
        // The instance is a RequestOptions, so the cast on set's base-typed return value below
        // succeeds, and setDefaultRequestOptions receives that type.
        BaseRequestOptions options = new RequestOptions();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        Option compressionOption = BitmapEncoder.COMPRESSION_FORMAT;
        Preconditions.checkNotNull(format, "Argument must not be null");
        // Every request encodes PNG unless it sets another format.
        RequestOptions requestSettings = (RequestOptions) options.set(compressionOption, format);
        builder.setDefaultRequestOptions(requestSettings);
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {}
}
