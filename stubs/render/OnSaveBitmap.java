// Stand-in for the embedded PhotoEditor library's OnSaveBitmap (the bitmap the filter view renders for saving).
package render;

import android.graphics.Bitmap;

public interface OnSaveBitmap {
    void onBitmapReady(Bitmap bitmap);

    void onFailure(Exception e);
}
