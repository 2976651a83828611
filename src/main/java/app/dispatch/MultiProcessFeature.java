/*
 * Reports whether multi-process WebView mode is on. It answers true only when the inherited flag
 * check passes, the support registry lists "MULTI_PROCESS", and the WebView factory statics say
 * multi-process is enabled.
 */
package app.dispatch;

import compat.WebkitInfo;
import support.FeatureSupport;

public final class MultiProcessFeature extends FeatureFlag {
    public MultiProcessFeature(String publicName, String internalName, int code) {
        super(publicName, internalName, code);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (FeatureSupport.isFeatureSupported("MULTI_PROCESS")) {
            int level = WebkitInfo.level;
            // When the shared multi-process flag reports unsupported, this throws
            // UnsupportedOperationException instead of returning false, so callers of isSupported
            // must be ready for that exception.
            if (!SplashAdHolder.multiProcessFeature.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
