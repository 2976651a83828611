// Stands in for an unidentified library job that receives a source and a file.
package transfer;

import java.io.File;

public class SlaveJob {
    public FileSource source;
    public File file;
    public Runnable onReady;
}
