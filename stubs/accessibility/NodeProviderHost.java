// Stand-in for an androidx.core internal (AccessibilityNodeProviderCompat), with no members overridden.
package accessibility;

public interface NodeProviderHost {
}
