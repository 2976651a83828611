// Stand-in for an androidx.core internal (AccessibilityNodeProviderCompat before API 26), with the constructor the merged callbacks call.
package accessibility;

public class NodeProviderLegacy {
    public NodeProviderLegacy(NodeProviderHost host) {
    }
}
