/*
 * Receives a loaded image for one row and passes its bitmap to an asynchronous Palette build. The
 * build reports to a TaskDispatcher that gets this target and the row's holder, with tag 6, 7 or 8
 * chosen by mode. Before loading, mode 0 sends the placeholder to showLoading and other modes send
 * it to showPlaceholder. Those two, showError and onLoadCleared all have empty bodies, so they
 * change nothing on screen. Resources must be BitmapDrawables, or the cast throws; only mode 1
 * catches that and prints it.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.palette.graphics.Palette;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.crashlytics.TaskDispatcher;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Mode decides the holder's expected type. Mode 0 expects RoundedPostViewHolder, mode 1 expects
 * TemplateCardViewHolder, and any other mode expects TemplateViewHolder.
 */
public final class ImageLoadTarget extends CustomTarget {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ImageLoadTarget(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int mode) {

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
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        if (this.mode == 0) {
            this.showLoading(drawable);
            return;
        }

        this.showPlaceholder(drawable);
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        Drawable drawable;
        switch (this.mode) {
            // Any mode other than 0 and 1, for example 2, lands here and reports with tag 8.
            default: {
                drawable = (Drawable) obj;
                TemplateViewHolder templateHolder = (TemplateViewHolder) this.holder;
                // Only the default mode sets the drawable on an image view before passing the
                // bitmap to the Palette builder.
                templateHolder.image.setImageDrawable(drawable);
                // The bitmap comes from the drawable just set on the view, so the palette matches
                // the image shown.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Palette.Builder paletteBuilder = new Palette.Builder(bitmap);
                paletteBuilder.generate(new TaskDispatcher(this, 8, templateHolder));
                break;
            }

            // A failure while starting the build, from either cast or the builder, is printed and
            // swallowed, and the row gets no palette result.
            case 1: {
                drawable = (Drawable) obj;
                try {
                    Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
                    Palette.Builder paletteBuilder2 = new Palette.Builder(bitmap2);
                    paletteBuilder2.generate(new TaskDispatcher(this, 7, (TemplateCardViewHolder) this.holder));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }

            // This is the last case, so control leaves the switch without a break.
            case 0: {
                drawable = (Drawable) obj;
                Bitmap bitmap3 = ((BitmapDrawable) drawable).getBitmap();
                Palette.Builder paletteBuilder3 = new Palette.Builder(bitmap3);
                paletteBuilder3.generate(new TaskDispatcher(this, 6, (RoundedPostViewHolder) this.holder));
            }
        }
    }
}
