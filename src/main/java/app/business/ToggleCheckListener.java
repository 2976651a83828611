/*
 * Turns a change of either font-style toggle into one combined style code for the editor. b gives
 * the new state of the toggle that changed, and the other toggle's state is read from the owner,
 * so both toggles decide the result together. Nothing happens while the owner's editor is null.
 */
package app.business;

import android.widget.CompoundButton;

// Style codes passed on: 1 both toggles, 2 bold only, 3 italic only, 4 neither.
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 for the bold toggle; any other value is treated as the italic toggle.
     */
    public final int mode;
    public final FontPickerFragment owner;

    public ToggleCheckListener(FontPickerFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (this.mode) {
            case 0: {
                FontPickerFragment owner = this.owner;
                if (owner.editor != null) {
                    if (b) {
                        // Bold just checked: the code is 1 with italic also on, otherwise 2.
                        if (owner.italicToggle.isChecked()) {
                            owner.editor.setTextStyle(1);
                        } else {
                            owner.editor.setTextStyle(2);
                        }
                    } else if (owner.italicToggle.isChecked()) {
                        owner.editor.setTextStyle(3);
                    } else {
                        owner.editor.setTextStyle(4);
                    }
                }
                return;
            }
            default: {
                FontPickerFragment owner = this.owner;
                if (owner.editor != null) {
                    // Italic just checked: the code is 1 with bold on, otherwise 3. Unchecking
                    // italic gives 2 or 4 by the same rule.
                    if (b) {
                        if (owner.boldToggle.isChecked()) {
                            owner.editor.setTextStyle(1);
                        } else if (!owner.boldToggle.isChecked()) {
                            owner.editor.setTextStyle(3);
                        }
                    } else if (owner.boldToggle.isChecked()) {
                        owner.editor.setTextStyle(2);
                    } else if (!owner.boldToggle.isChecked()) {
                        owner.editor.setTextStyle(4);
                    }
                }
                return;
            }
        }
    }
}
