// Stand-in for an androidx.core internal (WindowInsetsControllerCompat for API 26), with the constructor the merged callbacks call.
package compat;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class InsetsControllerApi26 {
    public InsetsControllerApi26(Window window, SoftwareKeyboardControllerCompat keyboardController) {
    }
}
