// Stands in for the Facebook SDK's FileDownloadTask.Callback.
package download;

import java.io.File;

public interface DownloadCallback {
    void loadRules(File file);
}
