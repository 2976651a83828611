// Stand-in for an unidentified library interface (a swipe/accessibility command), with the method the merged callbacks override.
package tasks;

import android.view.View;

public interface TaskListener {
    boolean onSwipe(View view);
}
