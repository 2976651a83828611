// Stand-in for Lottie's LottieCompositionFactory, with the members the merged callbacks call; nothing is parsed.
package lottie;

import android.content.Context;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class LottieCompositionFactory {
    public static LottieResult fromZip(Context context, ZipInputStream inputStream, String cacheKey) {
        return new LottieResult();
    }

    public static LottieResult fromStream(InputStream inputStream, String cacheKey) {
        return new LottieResult();
    }
}
