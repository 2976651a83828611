// Stand-in for an androidx.core internal (WindowInsetsControllerCompat for API 30), with the members the merged callbacks use.
package compat;

import android.view.Window;
import android.view.WindowInsetsController;

import keyboard.KeyboardController;

public class InsetsControllerApi30 {
    public Window window;

    public InsetsControllerApi30(WindowInsetsController insetsController, KeyboardController keyboardController) {
    }
}
