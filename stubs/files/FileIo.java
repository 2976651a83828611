// Stands in for Glide's ByteBufferUtil.toFile.
package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileIo {
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            channel.write(buffer);
        }
    }
}
