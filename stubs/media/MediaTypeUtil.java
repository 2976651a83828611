// Stand-in for OkHttp's MediaType companion as compiled into the app (a static parse helper); it parses with okhttp3.MediaType.
package media;

import okhttp3.MediaType;

public final class MediaTypeUtil {
    private MediaTypeUtil() {
    }

    public static MediaType parse(String value) {
        return MediaType.parse(value);
    }
}
