// Stands in for androidx.viewpager's ViewPager, as its end-scroll runnable calls it.
package app.pager;

public class PagerHost {
    public void setScrollState(int state) {
    }

    public void refreshPages() {
    }
}
