// Stand-in for an obfuscated Firebase Crashlytics internal (CommonUtils), with the members the merged callbacks call.
package G4;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class g_2 {
    public static void c(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String j(InputStream inputStream) throws IOException {
        return new String(inputStream.readAllBytes());
    }
}
