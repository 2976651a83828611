/*
 * Reacts when DiscreteScrollView settles on a new centred item by moving a page indicator to that
 * position.
 */
package app.ui.listeners;

import adapter.TemplateViewHolder;

import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards a selected position to a {@link SavedPostActivity} or to a {@link SpinnerController}.
 */
public final class SpinnerSelectionListener implements DiscreteScrollView.OnItemChangedListener {
    /**
     * Modes 0 and 1 behave the same and need a SavedPostActivity target; any other mode needs a
     * TemplateViewHolder.
     */
    public final int mode;
    public final Object target;
    public SpinnerSelectionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    /**
     * viewHolder is not read; only position is forwarded, so for example item 2 selects indicator
     * position 2.
     */
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0: {
                ((SavedPostActivity) target).indicatorView.onPageSelected(position);
                break;
            }
            case 1: {
                ((SavedPostActivity) target).indicatorView.onPageSelected(position);
                break;
            }
            default: {
                TemplateViewHolder spinnerController = (TemplateViewHolder) target;
                spinnerController.indicator.setSelection(position);
                break;
            }

        }
    }
}
