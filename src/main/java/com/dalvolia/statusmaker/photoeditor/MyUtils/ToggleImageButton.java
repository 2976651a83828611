/*
 * ToggleButton that shows no text and swaps its background between two drawables taken from the
 * uncheckedImage and checkedImage attributes. The constructor reads them and blanks the on/off
 * labels. Both setChecked and onLayout then reapply the drawable that matches the current state.
 */
package com.dalvolia.statusmaker.photoeditor.MyUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.dalvolia.statusmaker.photoeditor.R;

public class ToggleImageButton extends ToggleButton {

    public final Drawable checkedDrawable;
    public final Drawable uncheckedDrawable;

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0: unchecked image attribute, index 1: checked image attribute
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.uncheckedImage, R.attr.checkedImage}, 0, 0);
        // getDrawable returns null when the attribute is not set in the layout. A null drawable
        // leaves the current background in place for that state.
        this.checkedDrawable = typedArray.getDrawable(1);
        this.uncheckedDrawable = typedArray.getDrawable(0);
        // Must come after both reads, because the TypedArray cannot be used once recycled.
        typedArray.recycle();

        setTextOn("");
        setTextOff("");
        // Flipping twice through ToggleButton.setChecked leaves the state unchanged, but it makes
        // ToggleButton reapply its on/off text, which setTextOn and setTextOff do not do
        // themselves. That is how the empty labels show. It bypasses the override below, so
        // onLayout sets the first background.
        super.setChecked(!isChecked());
        super.setChecked(!isChecked());
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean isChecked = isChecked();
        // Runs after every layout, so the background matches the state even if an earlier
        // setChecked found the drawables still unassigned.
        if (isChecked && this.checkedDrawable != null) {
            setBackgroundDrawable(this.checkedDrawable);
        } else if (!isChecked && this.uncheckedDrawable != null) {
            setBackgroundDrawable(this.uncheckedDrawable);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        boolean isChecked = isChecked();
        // The null checks cover a missing attribute and calls from the superclass constructor,
        // which may reach this override before either field is assigned.
        if (isChecked && this.checkedDrawable != null) {
            setBackgroundDrawable(this.checkedDrawable);
        } else if (!isChecked && this.uncheckedDrawable != null) {
            setBackgroundDrawable(this.uncheckedDrawable);
        }
    }
}
