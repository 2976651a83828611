/*
 * Glide delivers a loaded image here, and mode decides both the expected resource type and what
 * target holds. Mode 0 takes a drawable, shows it in two image views of SavedPostActivity and
 * starts palette extraction from its bitmap. Every other mode takes a bitmap, writes it to the app
 * cache as a JPEG and opens the uCrop screen for a square crop, with the CreatePostActivity
 * reached through an adapter as the screen that receives the result.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import adapter.ImageStripAdapter;
import adapter.PostImageAdapter;
import app.crashlytics.ActionDispatcher;
import androidx.palette.graphics.Palette;
import com.bumptech.glide.request.target.CustomTarget;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CropImageTarget extends CustomTarget {
    /**
     * 0 selects the SavedPostActivity path; any other value selects a crop path, with 1 reading
     * target as an ImageStripAdapter and the rest as a PostImageAdapter.
     */
    public final int mode;
    /**
     * Cast inside onResourceReady, so its type must match mode or the cast throws
     * ClassCastException.
     */
    public final Object target;
    public CropImageTarget(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    private final void showError(Drawable drawable) {
    
    }
    
    private final void showPlaceholder(Drawable drawable) {
    
    }

    private final void showFallback(Drawable drawable) {

    }


    @Override 
    public final void onLoadCleared(Drawable drawable) {

        int i = mode;
    }
    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        switch (mode) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                SavedPostActivity savedPostActivity = (SavedPostActivity) target;
                savedPostActivity.freeImage.setImageDrawable(drawable);
                savedPostActivity.premiumImage.setImageDrawable(drawable);
                // The drawable must be a BitmapDrawable for this cast; palette generation then
                // runs asynchronously and reports to ActionDispatcher 14, which receives this
                // target.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                new Palette.Builder(bitmap).generate(new ActionDispatcher(14, this));
                break;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) obj;
                ImageStripAdapter imageStripAdapter = (ImageStripAdapter) target;
                CreatePostActivity createPostActivity = imageStripAdapter.activity;
                // The source name is fixed, so each load overwrites the previous temp_image.jpg;
                // quality 100 is the highest JPEG quality.
                File file = new File(createPostActivity.getCacheDir(), "temp_image.jpg");
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (IOException e) {
                    // A write failure is logged, and no crop starts on a missing or stale image.
                    e.printStackTrace();
                    return;
                }
                Uri sourceUri = Uri.fromFile(file);
                // The name carries the current time in milliseconds, so a crop at 12345 ms writes
                // cropImage_12345.png and earlier crops are not overwritten.
                Uri destinationUri = Uri.fromFile(new File(createPostActivity.getCacheDir(),"cropImage_" + System.currentTimeMillis() + ".png"));
                UCrop.Options options = new UCrop.Options();
                // Aspect ratio 1:1 locks the crop to a square; start launches the crop screen with
                // createPostActivity as the receiver of its result.
                UCrop.of(sourceUri, destinationUri).withAspectRatio(1.0f, 1.0f).withOptions(options).start(createPostActivity);
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) obj;
                PostImageAdapter adapter = (PostImageAdapter) target;
                CreatePostActivity activity = adapter.activity;
                File file = new File(activity.getCacheDir(), "temp_image.jpg");
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                Uri sourceUri = Uri.fromFile(file);
                Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), "cropImage_" + System.currentTimeMillis() + ".png"));
                UCrop.Options options = new UCrop.Options();
                UCrop.of(sourceUri, destinationUri).withAspectRatio(1.0f, 1.0f).withOptions(options).start(activity);
                break;
            }
        }
    }
}
