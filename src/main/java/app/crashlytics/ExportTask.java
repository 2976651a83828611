package app.crashlytics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import app.editor.EditorState;
import app.ui.listeners.ShareDownloadRunnable;

import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.dalvolia.statusmaker.photoeditor.PhotoEditor.PhotoEditorView;
import callbacks.ScreenContinuation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

/**
 * Writes a design to a PNG file off the main thread and reports back on the main thread.
 * Kind 2, the saved-post screen: the framed card (bitmap) goes to the cache's TEMP folder under
 * fileName, the screen's framePath is set, and ShareDownloadRunnable 0 goes on (share says
 * whether to share). Run through ExecutorRunnable 4.
 * Kind 5, the editor's save: exportBitmap writes the rendered image with the views laid over it
 * to path and tells the callback (ScreenContinuation 10) onSuccess(path) or onFailure.
 */
public final class ExportTask {
    public final int kind;
    /** The saved-post screen (kind 2) or the editor's EditorState (kind 5). */
    public final Object owner;
    /** Boolean: share after saving (kind 2). */
    public final Object share;
    private final ExecutorService executor;
    private final Handler handler;
    private final Bitmap bitmap;
    private final String fileName;
    private final Object renderOptions;
    private final ScreenContinuation callback;

    public ExportTask(Activity activity, ExecutorService executor, Handler handler, Bitmap bitmap, String fileName, boolean share, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.share = share;
        this.executor = executor;
        this.handler = handler;
        this.bitmap = bitmap;
        this.fileName = fileName;
        this.renderOptions = null;
        this.callback = null;
    }

    public ExportTask(Object editorState, ExecutorService executor, String path, Object renderOptions, Handler handler, ScreenContinuation callback, int kind) {
        this.kind = kind;
        this.owner = editorState;
        this.share = Boolean.FALSE;
        this.executor = executor;
        this.handler = handler;
        this.bitmap = null;
        this.fileName = path;
        this.renderOptions = renderOptions;
        this.callback = callback;
    }

    /** Kind 2: saves the card; runs on the executor. */
    public void save() {
        SavedPostActivity activity = (SavedPostActivity) owner;
        File file = tempFile(activity, fileName);
        boolean saved = writePng(bitmap, file);
        handler.post(() -> {
            if (saved) {
                activity.framePath = file.getAbsolutePath();
            }
            new ShareDownloadRunnable(this, saved, 0).run();
        });
    }

    /**
     * Kind 5: writes what the editor view shows (the rendered image and the views laid over it:
     * the text, its background and shadow), at the image's size, to the path; a null bitmap
     * (render failed) is a failure. Called on the main thread: the views are drawn here.
     */
    public void exportBitmap(Bitmap image) {
        Bitmap shown = image != null ? withOverlays(image) : null;
        executor.execute(() -> {
            File file = new File(fileName);
            boolean saved = shown != null && writePng(shown, file);
            handler.post(() -> {
                if (saved) {
                    callback.onSuccess(file.getAbsolutePath());
                } else {
                    callback.onFailure(new IOException("Could not save " + fileName));
                }
            });
        });
    }

    private Bitmap withOverlays(Bitmap image) {
        PhotoEditorView view = (PhotoEditorView) ((EditorState) owner).photoEditorView;
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // Where the image lies in the view (fitted, centred), so the views land on the same spot of the image.
        RectF shown = new RectF(view.imageView.getDrawable().getBounds());
        view.imageView.getImageMatrix().mapRect(shown);
        shown.offset(view.imageView.getLeft() + view.imageView.getPaddingLeft(), view.imageView.getTop() + view.imageView.getPaddingTop());
        canvas.scale(image.getWidth() / shown.width(), image.getHeight() / shown.height());
        canvas.translate(-shown.left, -shown.top);
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child != view.imageView && child != view.filterView && child.getVisibility() == View.VISIBLE) {
                canvas.save();
                canvas.translate(child.getLeft(), child.getTop());
                child.draw(canvas);
                canvas.restore();
            }
        }
        return result;
    }

    /** A file of the cache's TEMP folder, where designs wait to be shared or saved. */
    public static File tempFile(Context context, String name) {
        File folder = new File(context.getCacheDir(), "TEMP");
        folder.mkdirs();
        return new File(folder, name);
    }

    public static boolean writePng(Bitmap image, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
