// Stand-in for an androidx.core internal (WindowInsetsControllerCompat for API 30), with the members the merged callbacks use.
package compat;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class InsetsControllerApi30 {
    public Window window;

    public InsetsControllerApi30(WindowInsetsController insetsController, SoftwareKeyboardControllerCompat keyboardController) {
    }
}
