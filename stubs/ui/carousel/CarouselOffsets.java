// Stands in for material's package-private CarouselOrientationHelper (the parent edges of a carousel).
package ui.carousel;

public abstract class CarouselOffsets {
    public final int orientation;

    public CarouselOffsets(int orientation, int unused) {
        this.orientation = orientation;
    }

    public abstract int bottomEdge();

    public abstract int leftEdge();

    public abstract int rightEdge();

    public abstract int startEdge();

    public abstract int topEdge();
}
