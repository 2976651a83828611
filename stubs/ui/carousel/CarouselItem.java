// Stands in for material's package-private KeylineState.Keyline (an item the debug decoration draws).
package ui.carousel;

public class CarouselItem {
}
