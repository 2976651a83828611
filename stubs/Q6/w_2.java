// Stand-in for OkHttp's MediaType internals as compiled into the app: the type/subtype pattern that ProfileActionListener reads.
package Q6;

import java.util.regex.Pattern;

public final class w_2 {
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private w_2() {
    }
}
