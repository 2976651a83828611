package util;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;

/**
 * File type of a saved media path, from its extension.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /** The mime type of the path ("image/png", "video/mp4", ...), or null when unknown. */
    public static String getMimeType(String path) {
        if (path == null) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(path.replace(' ', '_'));
        String type = null;
        if (extension != null && !extension.isEmpty()) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path.toLowerCase());
        }
        return type;
    }

    public static boolean isImageFile(String path) {
        String type = getMimeType(path);
        return type != null && type.startsWith("image");
    }

    public static boolean isVideoFile(String path) {
        String type = getMimeType(path);
        return type != null && type.startsWith("video");
    }
}
