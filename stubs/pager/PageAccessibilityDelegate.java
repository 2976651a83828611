// Stand-in for a ViewPager2 internal (the page-aware accessibility provider, not public), with the member the merged callbacks read.
package pager;

public class PageAccessibilityDelegate {
    public Object viewPager;
}
