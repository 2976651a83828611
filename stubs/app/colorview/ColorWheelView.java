// Stand-in for the colour-wheel picker's view (QuadFlask ColorPickerView, renamed): rings of colour dots; a tap picks one.
package app.colorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorWheelView extends View {
    /** How the wheel is drawn: petals of growing dots, or rings of even dots. */
    public enum Renderer { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Renderer renderer = Renderer.FLOWER;
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private float selectedX = Float.NaN;
    private float selectedY;

    public ColorWheelView(Context context) {
        super(context);
        int size = Math.round(250 * getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = Math.min(getWidth(), getHeight()) / 2f;
        float step = half / density;
        for (int ring = 0; ring < density; ring++) {
            float radius = ring * step;
            int dots = ring == 0 ? 1 : ring * 6;
            float dot = renderer == Renderer.FLOWER ? step * (0.2f + 0.3f * ring / density) : step * 0.4f;
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                float x = half + (float) (radius * Math.cos(angle));
                float y = half + (float) (radius * Math.sin(angle));
                paint.setColor(colorAt(x, y, half));
                canvas.drawCircle(x, y, dot, paint);
            }
        }
        if (!Float.isNaN(selectedX)) {
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(selectedX, selectedY, step / 2, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes the colour at the exact touch point, with saturation clamped at the rim. The
        // library's picker instead snaps to the nearest drawn dot.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            float half = Math.min(getWidth(), getHeight()) / 2f;
            selectedX = event.getX();
            selectedY = event.getY();
            selectedColor = colorAt(selectedX, selectedY, half);
            invalidate();
        }
        return true;
    }

    /** Hue by angle, saturation by distance from the centre (white there). */
    private static int colorAt(float x, float y, float half) {
        double dx = x - half;
        double dy = y - half;
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float saturation = half == 0 ? 0 : (float) Math.min(1, Math.hypot(dx, dy) / half);
        return Color.HSVToColor(new float[] {hue, saturation, 1f});
    }
}
