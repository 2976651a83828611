package app.events;

import android.graphics.Bitmap;
import android.os.Handler;

import adapter.TemplatePostAdapter;
import app.ui.listeners.ShareDownloadRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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
        File folder = new File(adapter.activity.getCacheDir(), "TEMP");
        folder.mkdirs();
        File file = new File(folder, fileName);
        boolean saved;
        try (OutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        }
        boolean result = saved;
        handler.post(() -> {
            if (result) {
                adapter.label = file.getAbsolutePath();
            }
            new ShareDownloadRunnable(this, result, 1).run();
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
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
