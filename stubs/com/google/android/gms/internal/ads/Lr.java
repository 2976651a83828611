// Stand-in for an obfuscated Google Mobile Ads SDK internal (a class R8 merged; here InputContentInfoCompat before API 25), with the constructor the merged callbacks call.
package com.google.android.gms.internal.ads;

import android.content.ClipDescription;
import android.net.Uri;

public class Lr {
    public Lr(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }

    public Lr(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, Object extras) {
    }

    public androidx.lifecycle.ViewModel j(kotlin.reflect.KClass<?> modelClass, String key) {
        return null;
    }
}
