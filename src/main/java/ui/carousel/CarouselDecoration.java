/*
 * RecyclerView decoration that, for each entry in its item list, paints one line along an edge of
 * the carousel. When the CarouselLayoutManager is horizontal, the line runs at x=0 across the
 * padded height. Otherwise it runs at y=0 across the padded width. Edge coordinates come from
 * CarouselEdgeOffsets, built with kind 1 for the horizontal case and kind 0 for the vertical one.
 */
package ui.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
  @NonNull
  public final Paint paint;

  /**
   * An unmodifiable view over a fresh empty list, so add or remove calls through it throw
   * UnsupportedOperationException.
   */
  @NonNull
  public final List<CarouselItem> items;

  public CarouselDecoration() {
    paint = new Paint();
    items = Collections.unmodifiableList(new ArrayList<>());
    // The 5px width and magenta set here are defaults. onDraw replaces both before any line is
    // painted.
    paint.setStrokeWidth(5f);
    paint.setColor(Color.MAGENTA);
  }

  @Override
  public final void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView) {
    // getDimension returns the resource converted to pixels for the current display, so the width
    // follows screen density.
    this.paint.setStrokeWidth(
        recyclerView.getResources().getDimension(R.dimen.carousel_debug_line_width));

    for(CarouselItem item : items){

        // Blend magenta towards blue at a ratio of 0
        float ratio = 0.0F;
        // With ratio 0, inverseRatio is 1 and every channel equals magenta's: alpha 255, red 255,
        // green 0, blue 255, an opaque magenta.
        float inverseRatio = 1.0F - ratio;
        float alpha = Color.alpha(Color.BLUE) * ratio + Color.alpha(Color.MAGENTA) * inverseRatio;
        float red = Color.red(Color.BLUE) * ratio + Color.red(Color.MAGENTA) * inverseRatio;
        float green = Color.green(Color.BLUE) * ratio + Color.green(Color.MAGENTA) * inverseRatio;
        float blue = Color.blue(Color.BLUE) * ratio + Color.blue(Color.MAGENTA) * inverseRatio;
        // The casts truncate toward zero, which keeps each blended channel in Color.argb's 0 to
        // 255 range.
        this.paint.setColor(
            Color.argb((int) alpha, (int) red, (int) green, (int) blue));

        // The layout manager must be a CarouselLayoutManager, or this cast throws
        // ClassCastException.
        if ((((CarouselLayoutManager)
            recyclerView.getLayoutManager()).isHorizontal())) {
          // Kind 1 gives paddingTop and height minus paddingBottom. With height 800 and 24px
          // padding on each side, the line runs at x=0 from y=24 to y=776.
          canvas.drawLine(
              0.0F,
              new CarouselEdgeOffsets(
                  (CarouselLayoutManager) recyclerView.getLayoutManager(), 1)
                  .topEdge(),
              0.0F,
              new CarouselEdgeOffsets(
                  (CarouselLayoutManager) recyclerView.getLayoutManager(), 1)
                  .bottomEdge(),
                          paint);
        } else {

          // Kind 0 gives paddingLeft and width minus paddingRight. With width 1080 and 16px
          // padding on each side, the line runs at y=0 from x=16 to x=1064.
          canvas.drawLine(
              new CarouselEdgeOffsets(
                  (CarouselLayoutManager) recyclerView.getLayoutManager(), 0)
                  .leftEdge(),
              0.0F,
              new CarouselEdgeOffsets(
                  (CarouselLayoutManager) recyclerView.getLayoutManager(), 0)
                  .rightEdge(),
              0.0F,
                      paint);
        }
      }
    }
}
