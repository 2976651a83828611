package helper;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scan of a saved design: nothing waits for its end.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedListener() {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
