/*
 * Applies each slider move in the post editor straight to EditPostActivity, through the editor
 * field of whichever fragment owns the slider. onProgressChanged does all the work; the start and
 * stop tracking callbacks route by the same mode to handlers with empty bodies. Every branch reads
 * the editor afresh on each call and does nothing while it is null, so moves made before it is
 * assigned have no effect.
 */
package app.business;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;

import widget.ColorDelegate;

// Shared seek bar listener; mode picks the owner:
// 0 font size, 1 background alpha, 2 text opacity, otherwise shadow radius.
public final class EditSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * The mode must match the owner's type, because onProgressChanged casts the owner to
     * FontPickerFragment, ColorPickerFragment, ColorPaletteFragment or TextColorFragment.
     */
    public final int mode;
    public final Fragment owner;

    public EditSeekBarListener(Fragment owner,int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: fontSizeTrackingStarted(seekBar); break;
            case 1: backgroundAlphaTrackingStarted(seekBar); break;
            case 2: textOpacityTrackingStarted(seekBar); break;
            default: shadowTrackingStarted(seekBar); break;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        switch (mode) {
            case 0: {
                EditPostActivity editor = ((FontPickerFragment) this.owner).editor;
                // setTextSize(float) takes scaled pixels, so the progress is the size in sp;
                // FontPickerFragment caps it at 60.
                if (editor != null) {
                    editor.selectedTextView.setTextSize(i);
                }
                return;
            }
            case 1: {
                ColorPickerFragment fragment = (ColorPickerFragment) this.owner;
                // toHexString gives a single digit below 16, so those values are padded to two
                // digits, e.g. 10 becomes "0A". From 16 up it gives two lower-case digits, e.g.
                // 200 becomes "c8", which parseColor also accepts.
                if (i < 16) {
                    String hex;
                    switch (i) {
                        case 0: hex = "00"; break;
                        case 1: hex = "01"; break;
                        case 2: hex = "02"; break;
                        case 3: hex = "03"; break;
                        case 4: hex = "04"; break;
                        case 5: hex = "05"; break;
                        case 6: hex = "06"; break;
                        case 7: hex = "07"; break;
                        case 8: hex = "08"; break;
                        case 9: hex = "09"; break;
                        case 10: hex = "0A"; break;
                        case 11: hex = "0B"; break;
                        case 12: hex = "0C"; break;
                        case 13: hex = "0D"; break;
                        case 14: hex = "0E"; break;
                        case 15: hex = "0F"; break;
                        default: hex = null; break;
                    }
                    fragment.alphaHex = hex;
                } else {
                    fragment.alphaHex = Integer.toHexString(i);
                }
                EditPostActivity editor = fragment.editor;
                if (editor != null) {
                    String alpha = fragment.alphaHex;
                    // Keeps only the RGB bytes as six upper-case digits, e.g. 0xFF0098F1 gives
                    // "0098F1"; with alpha "28" the color becomes "#280098F1".
                    String rgb = String.format("%06X", editor.textBackgroundColor & 0xffffff);
                    editor.backgroundAlphaHex = alpha;
                    ColorDelegate delegate = editor.textBackgroundView.getDelegate();
                    String color = "#" + editor.backgroundAlphaHex + rgb;
                    // the near-white swatch is always drawn fully transparent
                    delegate.backgroundColor = Color.parseColor(color.contains("F3F2F2") ? "#00F3F2F2" : color);
                    delegate.update();
                }
                return;
            }
            case 2: {
                EditPostActivity editor = ((ColorPaletteFragment) this.owner).editActivity;
                if (editor != null) {
                    // withAlpha replaces only the alpha of every state in the text's color list
                    // and keeps its RGB; textAlpha keeps the value on the editor.
                    editor.textAlpha = i;
                    TextView view = editor.selectedTextView;
                    view.setTextColor(view.getTextColors().withAlpha(i));
                }
                return;
            }
            default: {
                EditPostActivity editor = ((TextColorFragment) this.owner).editActivity;
                if (editor != null) {
                    // Integer division: progress 57 gives radius 5, and 0 to 9 give 0, which makes
                    // setShadowLayer remove the shadow.
                    editor.shadowRadius = i / 10;
                    editor.selectedTextView.setStrokeWidth(0);
                    // Zero offsets keep the shadow centred under the text, so it spreads evenly on
                    // all sides.
                    float offset = 0;
                    editor.selectedTextView.setShadowLayer(editor.shadowRadius, offset, offset, editor.shadowColor);
                }
                return;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: fontSizeTrackingStopped(seekBar); break;
            case 1: backgroundAlphaTrackingStopped(seekBar); break;
            case 2: textOpacityTrackingStopped(seekBar); break;
            default: shadowTrackingStopped(seekBar); break;
        }
    }

    private final void fontSizeTrackingStarted(SeekBar seekBar) {
    }

    private final void fontSizeTrackingStopped(SeekBar seekBar) {
    }

    private final void backgroundAlphaTrackingStarted(SeekBar seekBar) {
    }

    private final void backgroundAlphaTrackingStopped(SeekBar seekBar) {
    }

    private final void textOpacityTrackingStarted(SeekBar seekBar) {
    }

    private final void textOpacityTrackingStopped(SeekBar seekBar) {
    }

    private final void shadowTrackingStarted(SeekBar seekBar) {
    }

    private final void shadowTrackingStopped(SeekBar seekBar) {
    }
}
