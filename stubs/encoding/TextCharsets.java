// Stands in for kotlin.text.Charsets (UTF-8).
package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset standard = StandardCharsets.UTF_8;
}
