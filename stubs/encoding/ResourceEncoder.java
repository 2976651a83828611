// Stands in for Glide's ResourceEncoder (writes a resource to a file; its encode strategy).
package encoding;

import java.io.File;

import options.RequestOptions;

public interface ResourceEncoder<T> {
    boolean writeToFile(T resource, File file, RequestOptions options);

    int getReflectRunData(RequestOptions options);
}
