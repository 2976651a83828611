// Stand-in for an obfuscated androidx.appcompat internal (the window callback wrapper), named as a type; its calls are Window.Callback's.
package g;

import android.view.Window;

public abstract class t implements Window.Callback {
    public Window.Callback a;
}
