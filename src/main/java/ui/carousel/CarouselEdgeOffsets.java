/*
 * Supplies edge coordinates of a CarouselLayoutManager's area under one of two schemes chosen by
 * kind. Kind 0 insets left and right by padding and spans the full height from 0. Every other kind
 * insets top and bottom by padding, spans the full width, and places the start edge at the width
 * under right-to-left layout. Values are read on each call, so they follow the manager's current
 * size and padding.
 */
package ui.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselEdgeOffsets extends CarouselOffsets {
    public final int kind;
    public final CarouselLayoutManager layoutManager;
    public CarouselEdgeOffsets(CarouselLayoutManager layoutManager, int kind) {
        // kind is the only input to the superclass arguments: kind 1 passes 0 as the first
        // argument and any other kind passes 1.
        super(
                (kind == 1) ? 0 : 1,
                0);
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int bottomEdge() {
        // For height 800 with paddingBottom 24, kind 0 returns 800 and other kinds return 776.
        switch(kind){
            case 0:
                return this.layoutManager.getHeight();
            default:
                return
                        this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int leftEdge() {
        switch(kind){
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int rightEdge() {
        // For width 1080 with paddingRight 16, kind 0 returns 1064 and other kinds return 1080.
        switch(kind){
            case 0:
                return
                        this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override
    public final int startEdge() {
        // Kind 0 returns 0 in every direction. Other kinds return the width, such as 1080, under
        // right-to-left layout and 0 otherwise.
        switch(kind){
            case 0:
                return 0;
            default:
                return
                        this.layoutManager.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? this.layoutManager.getWidth() : 0;
        }
    }

    @Override
    public final int topEdge() {

        switch(kind){
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
