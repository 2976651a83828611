package com.dalvolia.statusmaker.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What a device gives the app and Robolectric does not, for the run host and the tests: one
 * external-storage root (the public folders and the app's external files under it, so that the
 * FileProvider's external path holds a gallery file), a MediaStore answer over that storage, and
 * the download manager finishing its queued downloads.
 */
final class DeviceHost {
    private DeviceHost() {
    }

    /** Call once the application exists. */
    static void prepare() {
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        Robolectric.setupContentProvider(MediaStoreAnswer.class, MediaStore.AUTHORITY);
    }

    /**
     * Does what the download manager does for each queued download: fetches its URL into its
     * destination, marks it done with its sizes and broadcasts the completion. Returns how many.
     */
    static int completeDownloads(Context context) throws IOException {
        ShadowDownloadManager manager = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        int seen = 0;
        int done = 0;
        for (long id = 1; seen < manager.getRequestCount() && id < 100_000; id++) {
            DownloadManager.Request request = manager.getRequest(id);
            if (request == null) continue;
            seen++;
            ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
            if (shadow.getStatus() == DownloadManager.STATUS_SUCCESSFUL) continue;
            File destination = new File(shadow.getDestination().getPath());
            destination.getParentFile().mkdirs();
            try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
                Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            shadow.setTotalSize(destination.length());
            shadow.setBytesSoFar(destination.length());
            shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            done++;
        }
        return done;
    }

    /** The media store's files table, read afresh from the external storage at each query. */
    public static class MediaStoreAnswer extends ContentProvider {
        private static final String[] COLUMNS = {"_id", "_data", "_display_name", "mime_type", "_size", "date_added", "date_modified"};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            SQLiteDatabase db = SQLiteDatabase.create(null);
            try {
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                        + " _size INTEGER, date_added INTEGER, date_modified INTEGER)");
                index(db, Environment.getExternalStorageDirectory());
                try (Cursor rows = db.query("files", projection, selection, args, null, null, sortOrder)) {
                    MatrixCursor answer = new MatrixCursor(rows.getColumnNames());
                    while (rows.moveToNext()) {
                        Object[] row = new Object[rows.getColumnCount()];
                        for (int i = 0; i < row.length; i++) {
                            row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
                        }
                        answer.addRow(row);
                    }
                    return answer;
                }
            } finally {
                db.close();
            }
        }

        private static void index(SQLiteDatabase db, File folder) {
            File[] files = folder.listFiles();
            if (files == null) return;
            for (File file : files) {
                if (file.isDirectory()) {
                    index(db, file);
                    continue;
                }
                String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                ContentValues row = new ContentValues();
                row.put(COLUMNS[0], file.getAbsolutePath().hashCode() & 0x7fffffff);
                row.put(COLUMNS[1], file.getAbsolutePath());
                row.put(COLUMNS[2], file.getName());
                row.put(COLUMNS[3], MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                row.put(COLUMNS[4], file.length());
                row.put(COLUMNS[5], file.lastModified() / 1000);
                row.put(COLUMNS[6], file.lastModified() / 1000);
                db.insert("files", null, row);
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
