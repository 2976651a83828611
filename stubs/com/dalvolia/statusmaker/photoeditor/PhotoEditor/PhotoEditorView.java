// Stand-in for the embedded PhotoEditor library's PhotoEditorView: the source image with the (GL) filter view over it; views added inside it lie over the image.
package com.dalvolia.statusmaker.photoeditor.PhotoEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import render.PhotoRenderer;

public class PhotoEditorView extends RelativeLayout {
    /** The source image. */
    public final FilterImageView imageView;
    /** The filter view; shown only while a filter is applied. */
    public final PhotoRenderer filterView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new FilterImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageParams.addRule(CENTER_IN_PARENT);
        addView(imageView, imageParams);

        filterView = new PhotoRenderer(context);
        filterView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        filterView.setVisibility(View.GONE);
        addView(filterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
