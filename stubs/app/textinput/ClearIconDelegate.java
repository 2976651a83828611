// Stand-in for a Material internal (TextInputLayout's clear-text end icon), told of focus changes.
package app.textinput;

public class ClearIconDelegate {
    public boolean shouldShowIcon() {
        return false;
    }

    public void animateIcon(boolean show) {
    }
}
