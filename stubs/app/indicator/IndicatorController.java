// Stands in for the PageIndicatorView library's animation/indicator manager.
package app.indicator;

public class IndicatorController {
    public Object indicator() {
        return null;
    }
}
