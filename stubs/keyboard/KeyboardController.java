// Stand-in for an androidx.core internal (SoftwareKeyboardControllerCompat), with the constructor the merged callbacks call.
package keyboard;

import android.view.View;

public class KeyboardController {
    public KeyboardController(View view) {
    }
}
