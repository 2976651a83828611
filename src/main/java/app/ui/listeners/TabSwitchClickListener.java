/*
 * Switches between two tabs on the create-post screen. The highlighted tab gets the selected
 * background and main_color2 text, and the other gets the deselected background and black text.
 * Kind 0 highlights tabOne and any other kind highlights tabTwo. Both branches then hide panelOne
 * and show panelTwo.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.R;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final CreatePostActivity activity;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    public final TextView tabOne;
    public final TextView tabTwo;

    /**
     * Argument order: the activity, then the two tab labels, then the two panels, with kind last.
     */
    public TabSwitchClickListener(CreatePostActivity activity, TextView textView, TextView textView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.tabOne = textView;
        this.tabTwo = textView2;
        this.panelOne = relativeLayout;
        this.panelTwo = relativeLayout2;
    }

    @Override
    public final void onClick(View view) {
        View panelTwo = this.panelTwo;
        View panelOne = this.panelOne;
        TextView tabTwo = this.tabTwo;
        TextView tabOne = this.tabOne;
        // The activity serves as the Context for Context.getColor, which resolves colors against
        // its theme and needs API 23 or later.
        Context context = this.activity;
        switch (this.kind) {
            case 0:
                tabOne.setBackgroundResource(R.drawable.bg_tab_selected);
                tabTwo.setBackgroundResource(R.drawable.bg_tab_deselected);
                tabOne.setTextColor(context.getColor(R.color.main_color2));
                tabTwo.setTextColor(context.getColor(R.color.colorBlack));
                // Visibility is set directly, with no animation between the panels.
                panelOne.setVisibility(View.GONE);
                panelTwo.setVisibility(View.VISIBLE);
                return;
            default:
                tabOne.setBackgroundResource(R.drawable.bg_tab_deselected);
                tabTwo.setBackgroundResource(R.drawable.bg_tab_selected);
                tabOne.setTextColor(context.getColor(R.color.colorBlack));
                tabTwo.setTextColor(context.getColor(R.color.main_color2));
                panelOne.setVisibility(View.GONE);
                panelTwo.setVisibility(View.VISIBLE);
                return;
        }
    }
}
