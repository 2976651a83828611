/*
 * Handles the editor's back and save buttons, picked by mode. Saving shows a non-cancellable
 * spinner and creates an empty timestamped PNG in a TEMP folder under the cache directory. It then
 * builds an ExportTask with a fresh single-thread executor, a main-looper handler, the render
 * options and a ScreenContinuation that holds the spinner. When the GL filter view is visible, the
 * task is handed to that renderer and a render is requested; otherwise the image view's bitmap is
 * exported at once. Failing to create the folder or file dismisses the spinner and returns early.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import callbacks.ScreenContinuation;
import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.PhotoEditor.PhotoEditorView;
import com.dalvolia.statusmaker.photoeditor.R;

import app.dispatch.AppConstants;
import app.editor.EditorState;
import app.crashlytics.ExportTask;
import render.PhotoRenderer;
import render.RenderOptions;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SaveImageClickListener implements View.OnClickListener {
    public final EditPostActivity activity;
    public final int mode;

    public SaveImageClickListener(EditPostActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditPostActivity activity = this.activity;
        switch (mode) {
            case 0:
                onBack(v, activity);
                return;
            default:
                onSave(v, activity);
        }
    }

    public final void onBack(View v, EditPostActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public final void onSave(View v, EditPostActivity activity){
        ProgressDialog progressBar = new ProgressDialog(activity, R.style.ProgressDialogTheme);
        progressBar.setMessage(activity.getResources().getString(R.string.common_loading));
        progressBar.setCancelable(false);
        progressBar.setIndeterminate(false);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.show();

        boolean verifiedApk = AppConstants.enabled;
        File file;
        File filex = new File(activity.getCacheDir(), "TEMP");
        // mkdirs is tried once here and once more below if the folder is still missing; a second
        // failure leaves file null.
        if (!filex.exists()) {
            filex.mkdirs();
        }

        if (!filex.exists()) {
            if (!filex.mkdirs()) {
                file = null;
            } else {
                // The name carries the current time in milliseconds, e.g.
                // DalvoliaPost_WithOutFrame_1700000000000.png, so saves in different milliseconds
                // get different files.
                file = new File(filex.getPath()+File.separator+"DalvoliaPost_WithOutFrame_" + System.currentTimeMillis() + ".png");
            }
        } else {
            file = new File(filex.getPath()+File.separator+"DalvoliaPost_WithOutFrame_" + System.currentTimeMillis() + ".png");
        }
        if (file == null) { progressBar.dismiss(); return; }

        try {
            // createNewFile's boolean result is ignored, so an existing file of the same name is
            // reused; an IOException dismisses the spinner and stops the save.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            progressBar.dismiss();
            return;
        }

        RenderOptions renderOptions1 = new RenderOptions();
        renderOptions1.transparent = false;
        renderOptions1.withFrame = true;
        // renderOptions2 copies both flags of renderOptions1, opaque and with frame, and is the
        // one passed to the task.
        RenderOptions renderOptions2 = new RenderOptions();
        renderOptions2.transparent = renderOptions1.transparent;
        renderOptions2.withFrame = renderOptions1.withFrame;
        EditorState editorState = this.activity.editorState;
        ExecutorService executor = Executors.newSingleThreadExecutor();

        // Created on the main looper, so work posted through it runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        String absolutePath = file.getAbsolutePath();

        ScreenContinuation callback = new ScreenContinuation(10, activity, progressBar, false);

        ExportTask task = new ExportTask(editorState, executor, absolutePath, renderOptions2, handler, callback, 5);
        PhotoEditorView editorView = (PhotoEditorView) editorState.photoEditorView;
        // Render through the GL view when it is showing, otherwise export the image view's bitmap directly.
        if (editorView.filterView.getVisibility() == 0) {
            PhotoRenderer renderer = editorView.filterView;
            // The renderer's callback wraps the view and the task, and pending is set before
            // requestRender, so both are in place when the render is requested.
            renderer.callback = new ScreenContinuation(25, editorView, task, false);
            renderer.pending = true;
            renderer.requestRender();
            return;
        }
        task.exportBitmap(editorView.imageView.getBitmap());
    }
}
