// Stands in for Glide's ResourceEncoder (writes a resource to a file; its encode strategy).
package encoding;

import java.io.File;

import com.bumptech.glide.load.Options;

public interface ResourceEncoder<T> {
    boolean writeToFile(T resource, File file, Options options);

    int getReflectRunData(Options options);
}
