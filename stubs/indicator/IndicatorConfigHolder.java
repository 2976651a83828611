// Stand-in for a page-indicator library internal (its page change handler), told of scrolls and selection.
package indicator;

public class IndicatorConfigHolder {
    public void onScroll(int position, float offset) {
    }

    public void onSelect(int position) {
    }
}
