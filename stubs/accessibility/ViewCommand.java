// Stands in for androidx.core's AccessibilityViewCommand as SwipeDismissBehavior's dismiss action runs it, with the method the merged callbacks override.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean onSwipe(View view);
}
