// Stand-in for an obfuscated Glide internal (ImageHeaderParser Reader), with the methods the merged callbacks override.
package B1;

import java.io.IOException;

public interface k_2 {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    long skip(long total) throws IOException;
}
