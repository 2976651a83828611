// Stands in for emoji2's DefaultEmojiCompatConfig (no font provider on this device).
package support;

import android.content.Context;

public final class EmojiConfigs {
    public static class Config {
        public Object metadataLoader;
    }

    public static Config createConfig(Context context) {
        return null;
    }
}
