// Stand-in for an androidx.core internal (AccessibilityNodeProviderCompat for API 26), with the constructor the merged callbacks call.
package accessibility;

public class NodeProviderApi26 {
    public NodeProviderApi26(NodeProviderHost host) {
    }
}
