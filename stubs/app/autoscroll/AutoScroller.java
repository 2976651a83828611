// Stands in for androidx.core's AutoScrollHelper (its state and scroll ramp).
package app.autoscroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public static class Ramp {
        public long startTime;
        public long stopTime;
        public long lastTime;
        public float stopValue;
        public int rampDownDuration;
        public float velocity;

        /**
         * Always 0 here; AutoScrollHelper's ramp interpolates between 0 and 1.
         */
        public float valueAt(long time) {
            return 0f;
        }
    }

    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public Ramp ramp = new Ramp();
    public View target;
    public ListView listTarget;

    public boolean shouldAnimate() {
        return false;
    }
}
