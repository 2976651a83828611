// Stand-in for a Lottie internal (the composition factory), with the members the merged callbacks call; nothing is parsed.
package ads;

import android.content.Context;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class InterstitialDismissCallback {
    public static InterstitialAdManager fromZip(Context context, ZipInputStream inputStream, String cacheKey) {
        return new InterstitialAdManager();
    }

    public static InterstitialAdManager fromStream(InputStream inputStream, String cacheKey) {
        return new InterstitialAdManager();
    }
}
