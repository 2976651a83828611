// Stand-in for the embedded PhotoEditor library's ImageFilterView (a GL filter view, renamed); no GL: it shows and saves the source bitmap as it is.
package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import editor.FilterEffect;

public class PhotoRenderer extends ImageView {
    public OnSaveBitmap callback;
    public boolean pending;
    public Bitmap source;
    public FilterEffect effect = FilterEffect.NONE;

    public PhotoRenderer(Context context) {
        super(context);
    }

    public PhotoRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        source = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilterEffect(FilterEffect filterEffect) {
        effect = filterEffect;
    }

    // Renders one frame: a pending save hands the rendered (here: the source) bitmap to the callback.
    public void requestRender() {
        if (!pending) {
            return;
        }
        pending = false;
        if (callback == null) {
            return;
        }
        if (source == null) {
            callback.onFailure(new IllegalStateException("No source bitmap"));
        } else {
            callback.onBitmapReady(source.copy(Bitmap.Config.ARGB_8888, false));
        }
    }
}
