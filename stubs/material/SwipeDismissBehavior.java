// Stand-in for material's SwipeDismissBehavior with the non-public swipe direction and dismiss listener that the merged callbacks read.
package material;

import android.view.View;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public callbacks.Dispatcher listener;
}
