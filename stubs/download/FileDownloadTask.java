// Stands in for the Facebook SDK's FileDownloadTask (nothing is downloaded: the callback gets the file).
package download;

import java.io.File;

public class FileDownloadTask {
    private final File file;
    private final DownloadCallback callback;

    public FileDownloadTask(String url, File file, DownloadCallback callback) {
        this.file = file;
        this.callback = callback;
    }

    public void execute() {
        callback.loadRules(file);
    }
}
