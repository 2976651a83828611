// Stands in for recyclerview's FastScroller hide runnable state (animation state and animator).
package app.scroll;

import android.animation.ValueAnimator;

public class FastScrollerState {
    public int animationState;
    public ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
}
