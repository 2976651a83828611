package com.bumptech.glide;

import android.content.Context;

import com.dalvolia.statusmaker.photoeditor.MyUtils.CachingGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Registers the app's @GlideModule with Glide, which looks this class up by name on first use (the
 * class Glide's annotation processor would generate; this build runs no annotation processor).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CachingGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new CachingGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
