// Stand-in for a ViewPager2 internal (the page transformer adapter), told of scrolls.
package effects;

public class PageTransformer {
    public void onScroll(int position, float offset) {
    }
}
