// Stand-in for an androidx.webkit internal (WebViewGlueCommunicator), with the member the merged callbacks read.
package app.dispatch;

import webkit.ProviderFactory;

public class WebViewGlue {
    public static ProviderFactory factory;
}
