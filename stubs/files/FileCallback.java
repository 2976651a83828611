// Stands in for an unidentified library file callback.
package files;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
