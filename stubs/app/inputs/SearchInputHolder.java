// Stand-in for a Material internal (a search bar's text field and its state refresh).
package app.inputs;

import android.widget.EditText;

public class SearchInputHolder {
    public EditText editText;

    public void refreshState() {
    }
}
