// Stand-in for an androidx.core internal (AccessibilityNodeInfoCompat), named as a return type only.
package accessibility;

public class NodeInfo {
}
