package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgSub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's shared settings and state.
 */
public final class AppConstants {

    /**
     * Base URL of the REST server (StatusApi), the system property statusapi.url; by default the
     * server stand-in on this machine.
     */
    public static final String BASE_URL = System.getProperty("statusapi.url", "http://127.0.0.1:8089/");

    /** Store page of this app, opened from the settings screen. */
    public static final String appStoreUrl = "https://play.google.com/store/apps/details?id=com.dalvolia.statusmaker.photoeditor";

    /** Legal pages, stored from the user-data reply (the same values are kept in the preferences). */
    public static String privacyPolicyUrl = "";
    public static String termsOfUseUrl = "";
    public static String refundCancellation = "";

    /** "razorpay" or "revenuecat", from the user-data reply's payment setting. */
    public static String paymentProvider = "";

    /** Export quota of the free user, from the user-data reply: attempts left today and the daily limit. */
    public static int attemptCount;
    public static int attemptLimit;

    /** Text the add-text screen starts with, and the text it hands back to the editor. */
    public static String defaultText = "";
    public static String addedText = "";

    /** Which profile the user data says is in use. */
    public static boolean isBusiness;
    public static boolean isPersonal;

    /** Screen refresh flags: offer dialog and profile image on the dashboard, post lists and adapters on return. */
    public static boolean showOffer;
    public static boolean refreshProfile;
    public static boolean reloadPosts;
    public static boolean refreshAdapters;

    /** State of the design in the editor. */
    public static boolean isEdited;
    public static boolean isSaved;

    public static boolean initialized;
    public static boolean enabled;

    /** Selected rows of the editor's lists: text colour, shadow colour, background palette, font (-1: none). */
    public static int selectedColorPosition = -1;
    public static int selectedSecondColorPosition = -1;
    public static int selectedThirdColorPosition = -1;
    public static int selectedFontPosition = -1;

    private AppConstants() {
    }

    /**
     * The downloaded background categories: each folder under files/Background with its image
     * files, folders and files sorted by name.
     */
    public static ArrayList<BgSub> loadAlbums(Context context) {
        ArrayList<BgSub> albums = new ArrayList<>();
        File[] folders = new File(context.getFilesDir(), "Background").listFiles(File::isDirectory);
        if (folders == null) {
            return albums;
        }
        Arrays.sort(folders);
        for (File folder : folders) {
            ArrayList<String> paths = new ArrayList<>();
            File[] files = folder.listFiles(file -> file.isFile() && isImage(file.getName()));
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    paths.add(file.getAbsolutePath());
                }
            }
            albums.add(new BgSub(folder.getName(), folder.getAbsolutePath(), paths));
        }
        return albums;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp");
    }

    /**
     * A file path for the uri: the path of a file uri, the media store's path of a content uri, or
     * else a copy of its content in the cache folder.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0 && cursor.getString(column) != null) {
                    return cursor.getString(column);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".png");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Copies source into folder under the same name. */
    public static void copyFile(Context context, File source, File folder) throws IOException {
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(new File(folder, source.getName()))) {
            copy(in, out);
        }
    }

    /** Copies what is left of in to out; closes neither. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }

    /** Opens the url in a Custom Tab (the browser). */
    public static void openLink(Context context, String url) {
        try {
            new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
