// Stand-in for an obfuscated Firebase Crashlytics internal (HttpGetRequest and its response), with the members the merged callbacks use; nothing is sent.
package m3;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public Object d = new HashMap<String, String>();

    public e_2(Map<String, String> queryParams, String url) {
    }

    public Response p() throws IOException {
        return new Response();
    }

    public static class Response {
        public String a;
        public int b;
    }

    public Object g() {
        return null;
    }
}
