// Stand-in for an androidx.webkit internal (the WebView version info), with the member the merged callbacks read.
package compat;

public class WebkitInfo {
    public static int level;
}
