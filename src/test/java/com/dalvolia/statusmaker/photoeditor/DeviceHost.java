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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * What a device gives the app and Robolectric does not, for the run host and the tests: one
 * external-storage root (the public folders and the app's external files under it, so that the
 * FileProvider's external path holds a gallery file), a MediaStore answer over the scanned files,
 * and the download manager finishing its queued downloads (with {@link Downloads} as its shadow).
 */
final class DeviceHost {
    private DeviceHost() {
    }

    /**
     * Call once the application exists: root holds the public folders (Pictures...) and the apps'
     * external files. Keep one root for a whole run: the FileProvider keeps the roots it first saw.
     */
    static void prepare(File root) {
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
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
        for (long id = 0; seen < manager.getRequestCount() && id < 100_000; id++) {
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

    /**
     * The system's download list as the app reads it (Robolectric's gives 0 for each size): a size
     * is unknown (-1) until the download has it.
     */
    @Implements(DownloadManager.class)
    public static class Downloads extends ShadowDownloadManager {
        @Implementation
        protected Cursor query(DownloadManager.Query query) {
            MatrixCursor rows = new MatrixCursor(new String[] {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                    DownloadManager.COLUMN_TITLE, DownloadManager.COLUMN_LOCAL_URI,
                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES});
            for (long id : ((ShadowDownloadManager.ShadowQuery) Shadow.extract(query)).getIds()) {
                if (getRequest(id) == null) continue; // removed: no row
                ShadowDownloadManager.ShadowRequest request = shadowOf(getRequest(id));
                rows.addRow(new Object[] {id, request.getStatus(), request.getTitle(), request.getDestination(),
                        request.getBytesSoFar(), request.getTotalSize() > 0 ? request.getTotalSize() : -1});
            }
            return rows;
        }
    }

    /**
     * The media store's files table: the files the app had the media scanner index that are still
     * there, read afresh at each query; a delete removes the files it selects.
     */
    public static class MediaStoreAnswer extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            SQLiteDatabase db = files();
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
            } finally {
                db.close();
            }
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            SQLiteDatabase db = files();
            int deleted = 0;
            try (Cursor rows = db.query("files", new String[]{"_data"}, selection, args, null, null, null)) {
                while (rows.moveToNext()) deleted += new File(rows.getString(0)).delete() ? 1 : 0;
            } finally {
                db.close();
            }
            return deleted;
        }

        private static SQLiteDatabase files() {
            SQLiteDatabase db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " _size INTEGER, date_added INTEGER, date_modified INTEGER)");
            for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
                File file = new File(path);
                if (!file.isFile()) continue;
                ContentValues row = new ContentValues();
                row.put("_id", file.getAbsolutePath().hashCode() & 0x7fffffff);
                row.put("_data", file.getAbsolutePath());
                row.put("_display_name", file.getName());
                row.put("mime_type", MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())));
                row.put("_size", file.length());
                row.put("date_added", file.lastModified() / 1000);
                row.put("date_modified", file.lastModified() / 1000);
                db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE);
            }
            return db;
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
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
