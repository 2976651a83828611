// Stands in for Glide's VideoDecoder.MediaInitializer (sets a retriever's or extractor's data source).
package options;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface PlatformListener {
    void setMediaMetadataRetriever(MediaMetadataRetriever retriever, Object source);

    void setIntermediateStream(MediaExtractor extractor, Object source) throws IOException;
}
