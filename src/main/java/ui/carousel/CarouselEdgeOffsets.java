package ui.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Every edge switches on kind. Kind 0 keeps top 0 and bottom o, and offsets left by L() and right
 * by M(). Other kinds keep left 0 and right n, and offset top by N() and bottom by K().
 */
public final class CarouselEdgeOffsets extends CarouselOffsets {
    public final int kind;
    public final CarouselLayoutManager layoutManager;
    public CarouselEdgeOffsets(CarouselLayoutManager layoutManager, int kind) {
        // Kind 1 passes 0 to the base; every other kind passes 1.
        super(
                (kind == 1) ? 0 : 1,
                0);
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int bottomEdge() {
        switch(kind){
            case 0:
                return this.layoutManager.o;
            default:
                return
                        this.layoutManager.o - this.layoutManager.K();
        }
    }

    @Override
    public final int leftEdge() {
        switch(kind){
            case 0:
                return this.layoutManager.L();
            default:
                return 0;
        }
    }

    @Override
    public final int rightEdge() {
        switch(kind){
            case 0:
                return
                        this.layoutManager.n - this.layoutManager.M();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int startEdge() {
        switch(kind){
            case 0:
                return 0;
            default:
                // Kind 0 always starts at 0. Other kinds start at n when O0() is true.
                return
                        this.layoutManager.O0() ? this.layoutManager.n : 0;
        }
    }

    @Override
    public final int topEdge() {

        switch(kind){
            case 0:
                return 0;
            default:
                return this.layoutManager.N();
        }
    }
}
