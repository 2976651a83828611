// Stand-in for the embedded PhotoEditor library's FilterImageView: the source image view of PhotoEditorView, which hands out its bitmap.
package com.dalvolia.statusmaker.photoeditor.PhotoEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class FilterImageView extends ImageView {

    public FilterImageView(Context context) {
        super(context);
    }

    /** The bitmap shown, or null when the image is not a bitmap. */
    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
