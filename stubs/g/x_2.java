// Stand-in for an obfuscated androidx.appcompat internal (AppCompatDelegateImpl), with the members the merged callbacks use.
package g;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class x_2 {
    public Context C;
    public Window D;
    public View N;
    public ViewGroup S;
    public View U;
    public boolean X_2;
    public boolean Z;
    public w_2[] d0;
    public boolean i0_3;
    public Rect u0;
    public Rect v0;

    public void u(int featureId, w_2 panel, k.n_2 menu) {
    }

    public void w(w_2 panel, boolean doCallback) {
    }

    public void v(androidx.appcompat.view.menu.MenuBuilder menu) {
    }
}
