// Stand-in for an androidx.webkit internal (WebViewFeatureInternal / ApiFeature), with the members the merged callbacks use; no feature is supported.
package app.dispatch;

public class FeatureFlag {
    public FeatureFlag(String publicName, String internalName, int code) {
    }

    public boolean isSupported() {
        return false;
    }
}
