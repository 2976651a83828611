/*
 * Handles a tap on one image in a strip. The path at position is loaded as a Bitmap with Glide and
 * delivered to a CropImageTarget. Type 0 serves an ImageStripAdapter and passes 1 to the target.
 * Any other type serves a PostImageAdapter, passes 2 and first dismisses that adapter's bottom
 * sheet.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.CropImageTarget;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int type;
    public ImageClickListener(RecyclerView.Adapter scrollHelper, int position, int type) {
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
                // The application context ties the Glide request to the app's lifecycle instead of
                // the activity's, so the load is not cancelled when the activity stops.
                RequestBuilder bitmapRequest = Glide.with(imageStripAdapter.activity.getApplicationContext()).asBitmap().load(path);
                bitmapRequest.into(new CropImageTarget(1, imageStripAdapter));
                break;
            default:
                PostImageAdapter postImageAdapter = (PostImageAdapter) this.adapter;
                BottomSheetDialog previewDialog = postImageAdapter.callback;
                // callback may never have been assigned, so the dismiss is guarded.
                if (previewDialog != null) {
                    previewDialog.dismiss();
                }
                String previewPath = (String) postImageAdapter.imagePaths.get(this.position);
                RequestBuilder previewRequest = Glide.with(postImageAdapter.activity.getApplicationContext()).asBitmap().load(previewPath);
                previewRequest.into(new CropImageTarget(2, postImageAdapter));
                break;
        }
    }
}
