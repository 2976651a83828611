package adapter;

import recycler.ScrollHelper;

import app.ui.listeners.CropImageTarget;

import appcompat.PreviewDialog;

import com.bumptech.glide.c_2;
import com.bumptech.glide.l_2;

import android.view.View;

/**
 * Type 0 expects an ImageStripAdapter, and any other value a PostImageAdapter. position is the
 * index captured at bind time.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ScrollHelper adapter;
    public final int position;
    public final int type;
    public ImageClickListener(ScrollHelper scrollHelper, int position, int type) {
        this.type = type;
        this.adapter = scrollHelper;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImageStripAdapter imageStripAdapter = (ImageStripAdapter) this.adapter;
                String path = (String) imageStripAdapter.imagePaths.get(this.position);
                l_2 bitmapRequest = c_2.d(imageStripAdapter.activity.getApplicationContext()).j().J(path);
                bitmapRequest.G(new CropImageTarget(1, imageStripAdapter), bitmapRequest);
                break;
            default:
                // The adapter's callback dialog is dismissed before the image load starts.
                PostImageAdapter postImageAdapter = (PostImageAdapter) this.adapter;
                PreviewDialog previewDialog = postImageAdapter.callback;
                if (previewDialog != null) {
                    previewDialog.dismiss();
                }
                String previewPath = (String) postImageAdapter.imagePaths.get(this.position);
                l_2 previewRequest = c_2.d(postImageAdapter.activity.getApplicationContext()).j().J(previewPath);
                previewRequest.G(new CropImageTarget(2, postImageAdapter), previewRequest);
                break;
        }
    }
}
