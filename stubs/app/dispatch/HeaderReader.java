// Stands in for Glide's DefaultImageHeaderParser.Reader.
package app.dispatch;

import java.io.IOException;

public interface HeaderReader {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    long skip(long total) throws IOException;
}
