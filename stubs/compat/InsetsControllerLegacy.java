// Stand-in for an androidx.core internal (WindowInsetsControllerCompat before API 26), with the constructor the merged callbacks call.
package compat;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class InsetsControllerLegacy {
    public InsetsControllerLegacy(Window window, SoftwareKeyboardControllerCompat keyboardController) {
    }
}
