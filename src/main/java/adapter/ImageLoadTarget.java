package adapter;

import recycler.ItemHolder;
import recycler.ScrollHelper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.crashlytics.TaskDispatcher;
import imaging.BitmapLoader;
import targets.LoadTarget;

/**
 * Mode decides the holder's expected type. Mode 0 expects RoundedPostViewHolder, mode 1 expects
 * RoundedPostViewHolderB, and any other mode expects ImageCardViewHolder.
 */
public final class ImageLoadTarget extends LoadTarget {
    public final int mode;
    public final ScrollHelper adapter;
    public final ItemHolder holder;

    public ImageLoadTarget(ScrollHelper adapter, ItemHolder holder, int mode) {

        super();
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    private void showError(Drawable drawable) {

    }

    private void showPlaceholder(Drawable drawable) {

    }

    private void showLoading(Drawable drawable) {

    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        // Mode 0 routes to the loading handler, and every other mode to the placeholder handler.
        if (this.mode == 0) {
            this.showLoading(drawable);
            return;
        }

        this.showPlaceholder(drawable);
    }

    @Override
    public void applyPalette(Object obj) {
        Drawable drawable;
        // In every mode the result must be a BitmapDrawable. Only mode 1 catches the
        // ClassCastException otherwise thrown.
        switch (this.mode) {
            default: {
                drawable = (Drawable) obj;
                ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder) this.holder;
                // Only the default mode sets the drawable on an image view before passing the
                // bitmap to BitmapLoader.
                imageCardViewHolder.image.setImageDrawable(drawable);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                BitmapLoader bitmapLoader = new BitmapLoader(bitmap);
                bitmapLoader.load(new TaskDispatcher(this, 8, imageCardViewHolder));
                break;
            }

            case 1: {
                drawable = (Drawable) obj;
                try {
                    Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
                    BitmapLoader bitmapLoader2 = new BitmapLoader(bitmap2);
                    bitmapLoader2.load(new TaskDispatcher(this, 7, (RoundedPostViewHolderB) this.holder));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }

            case 0: {
                drawable = (Drawable) obj;
                Bitmap bitmap3 = ((BitmapDrawable) drawable).getBitmap();
                BitmapLoader bitmapLoader3 = new BitmapLoader(bitmap3);
                bitmapLoader3.load(new TaskDispatcher(this, 6, (RoundedPostViewHolder) this.holder));
            }
        }
    }
}
