// Stands in for Glide's GIF frame loader state (the source bytes).
package gif;

import java.nio.ByteBuffer;

public class GifDataHolder {
    public static class Source {
        public ByteBuffer buffer = ByteBuffer.allocate(0);
    }

    public Source source = new Source();
}
