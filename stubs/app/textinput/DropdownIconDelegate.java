// Stand-in for a Material internal (TextInputLayout's dropdown end icon), told of focus changes.
package app.textinput;

public class DropdownIconDelegate {
    public boolean hasFocus;
    public boolean popupDirty;

    public void refreshIconState() {
    }

    public void setIconChecked(boolean checked) {
    }
}
