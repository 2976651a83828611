// Stand-in for a Material internal (TextInputLayout's password toggle: its text field and state refresh).
package app.inputs;

import android.widget.EditText;

public class PasswordToggle {
    public EditText editText;

    public void refreshState() {
    }
}
