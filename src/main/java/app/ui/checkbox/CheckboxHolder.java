package app.ui.checkbox;

import delegate.CheckboxDelegate;

/**
 * Holds a CheckBox and its delegate.
 */
public final class CheckboxHolder {

    /**
     * O Checkbox.
     */
    public final com.google.android.material.checkbox.b_2 checkbox;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public CheckboxDelegate delegate;

    /**
     * Cria nova instância.
     */
    public CheckboxHolder(final com.google.android.material.checkbox.b_2 checkbox) {
        this.checkbox = checkbox;
    }
}
