// Stand-in for OkHttp's private MediaType pattern (type "/" subtype), which ActionClickListener reads.
package http;

import java.util.regex.Pattern;

public final class MediaTypes {
    public static final Pattern PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private MediaTypes() {
    }
}
