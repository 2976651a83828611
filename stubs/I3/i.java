// Stands in for material's BottomSheetDialog.EdgeToEdgeCallback (obfuscated name).
package I3;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class i extends BottomSheetBehavior.BottomSheetCallback {
    public i(Object view, WindowInsetsCompat insets) {
    }

    public void e(Window window) {
    }

    /**
     * Empty here; material's version adjusts sheet padding for insets.
     */
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
