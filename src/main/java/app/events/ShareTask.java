package app.events;

import android.graphics.Bitmap;
import android.os.Handler;

import adapter.BgSubAdapter;
import adapter.TemplatePostAdapter;
import app.crashlytics.ExportTask;
import app.ui.listeners.ShareDownloadRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Share or save of a feed row (TemplatePostAdapter.saveLayoutAsImage): save() writes the card to
 * the cache's TEMP folder under fileName, sets it as the adapter's label, and ShareDownloadRunnable 1
 * goes on with the post's image url and the share flag. Run through ExecutorRunnable 5.
 * The same class also carries the folders of the crash-report file store that EventFileStore
 * reads (sessionsDir, reportsDir, ... and the file helpers); nothing in the app fills them.
 */
public final class ShareTask {
    /** The feed adapter. */
    public final Object owner;
    /** Boolean: share (true) or save (false). */
    public final Object share;
    /** The post's image. */
    public final Object imageUrl;
    private final ExecutorService executor;
    private final Handler handler;
    private final Bitmap bitmap;
    private final String fileName;

    public Object filesDir;
    public Object sessionsDir;
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object additionalReportsDir;
    /** What ActionRunnable 6 completes; nothing in the app sets it. */
    public Object controller;

    public ShareTask(TemplatePostAdapter adapter, ExecutorService executor, Handler handler, Bitmap bitmap, String fileName, String imageUrl, Boolean share) {
        this.owner = adapter;
        this.executor = executor;
        this.handler = handler;
        this.bitmap = bitmap;
        this.fileName = fileName;
        this.imageUrl = imageUrl;
        this.share = share;
    }

    /** Saves the card; runs on the executor. */
    public void save() {
        TemplatePostAdapter adapter = (TemplatePostAdapter) owner;
        File file = ExportTask.tempFile(adapter.activity, fileName);
        boolean saved = ExportTask.writePng(bitmap, file);
        handler.post(() -> {
            if (saved) {
                adapter.label = file.getAbsolutePath();
            }
            new ShareDownloadRunnable(this, saved, 1).run();
        });
    }

    /** A file of a session's folder in the report store. */
    public File sessionFile(String sessionId, String name) {
        File folder = new File((File) sessionsDir, sessionId);
        folder.mkdirs();
        return new File(folder, name);
    }

    /** The array as a list; null gives an empty list. */
    public static <T> List<T> toList(T[] array) {
        return array == null ? Collections.emptyList() : new ArrayList<>(Arrays.asList(array));
    }

    /** Deletes the file, or the folder with its content. */
    public static void deleteFile(File file) {
        BgSubAdapter.deleteRecursively(file);
    }
}
