// Stand-in for an androidx.webkit internal (the WebView feature check), with the member the merged callbacks call.
package support;

public class FeatureSupport {
    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
