/*
 * Handles taps on the five options of the dashboard's filter popup. Each kind writes a different
 * value to the dashboard's pageNumber: 0, 13, 14 or 16 for kinds 0 to 3, and 15 for any other
 * kind. It then recolors the five labels, dismisses the popup and reloads posts for the current
 * template. PaginationScrollListener passes pageNumber with every later page request, so the value
 * set here carries on past the reload. Every branch differs only in the pageNumber it writes.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.R;

public final class FilterMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and with it the pageNumber value written.
     */
    public final int kind;
    public final DashboardActivity activity;
    /**
     * The five option labels are held so that each tap can reset all their colors at once.
     */
    public final AppCompatTextView optionOne;
    public final AppCompatTextView optionTwo;
    public final AppCompatTextView optionThree;
    public final AppCompatTextView optionFour;
    public final AppCompatTextView optionFive;
    /**
     * Dismissed after every choice, before the reload starts.
     */
    public final PopupWindow popup;

    public FilterMenuClickListener(DashboardActivity dashboardActivity, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.activity = dashboardActivity;
        this.optionOne = appCompatTextView;
        this.optionTwo = appCompatTextView2;
        this.optionThree = appCompatTextView3;
        this.optionFour = appCompatTextView4;
        this.optionFive = appCompatTextView5;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DashboardActivity dashboardActivity = this.activity;
                // Kind 0 writes pageNumber 0 before anything else, so the reload below already
                // sees the new value.
                dashboardActivity.pageNumber = 0;
                AppCompatTextView appCompatTextView = this.optionOne;
                // Resources.getColor(int) reads the color without a theme; the same lookup repeats
                // once for each label.
                int color = dashboardActivity.getResources().getColor(R.color.main_color3);
                // In every branch optionOne gets main_color3 and the other four labels get
                // main_color5, whichever option was tapped.
                appCompatTextView.setTextColor(color);
                AppCompatTextView appCompatTextView2 = this.optionTwo;
                int color2 = dashboardActivity.getResources().getColor(R.color.main_color5);
                appCompatTextView2.setTextColor(color2);
                AppCompatTextView appCompatTextView3 = this.optionThree;
                int color3 = dashboardActivity.getResources().getColor(R.color.main_color5);
                appCompatTextView3.setTextColor(color3);
                AppCompatTextView appCompatTextView4 = this.optionFour;
                int color4 = dashboardActivity.getResources().getColor(R.color.main_color5);
                appCompatTextView4.setTextColor(color4);
                AppCompatTextView appCompatTextView5 = this.optionFive;
                int color5 = dashboardActivity.getResources().getColor(R.color.main_color5);
                appCompatTextView5.setTextColor(color5);
                // The popup closes before loadPosts runs.
                this.popup.dismiss();
                // templateId is a String parsed on each tap; a non-numeric value throws
                // NumberFormatException here, after the colors have changed and the popup has
                // closed.
                dashboardActivity.loadPosts(Integer.parseInt(dashboardActivity.templateId));
                return;
            case 1:
                DashboardActivity dashboardActivity2 = this.activity;
                // Kind 1 writes pageNumber 13; the rest of the branch repeats kind 0.
                dashboardActivity2.pageNumber = 13;
                AppCompatTextView appCompatTextView6 = this.optionOne;
                int color6 = dashboardActivity2.getResources().getColor(R.color.main_color3);
                appCompatTextView6.setTextColor(color6);
                AppCompatTextView appCompatTextView7 = this.optionTwo;
                int color7 = dashboardActivity2.getResources().getColor(R.color.main_color5);
                appCompatTextView7.setTextColor(color7);
                AppCompatTextView appCompatTextView8 = this.optionThree;
                int color8 = dashboardActivity2.getResources().getColor(R.color.main_color5);
                appCompatTextView8.setTextColor(color8);
                AppCompatTextView appCompatTextView9 = this.optionFour;
                int color9 = dashboardActivity2.getResources().getColor(R.color.main_color5);
                appCompatTextView9.setTextColor(color9);
                AppCompatTextView appCompatTextView10 = this.optionFive;
                int color10 = dashboardActivity2.getResources().getColor(R.color.main_color5);
                appCompatTextView10.setTextColor(color10);
                this.popup.dismiss();
                // Reloads with the same template id, so only pageNumber differs between branches.
                dashboardActivity2.loadPosts(Integer.parseInt(dashboardActivity2.templateId));
                return;
            case 2:
                DashboardActivity dashboardActivity3 = this.activity;
                // Kind 2 writes pageNumber 14.
                dashboardActivity3.pageNumber = 14;
                AppCompatTextView appCompatTextView11 = this.optionOne;
                int color11 = dashboardActivity3.getResources().getColor(R.color.main_color3);
                appCompatTextView11.setTextColor(color11);
                AppCompatTextView appCompatTextView12 = this.optionTwo;
                int color12 = dashboardActivity3.getResources().getColor(R.color.main_color5);
                appCompatTextView12.setTextColor(color12);
                AppCompatTextView appCompatTextView13 = this.optionThree;
                int color13 = dashboardActivity3.getResources().getColor(R.color.main_color5);
                appCompatTextView13.setTextColor(color13);
                AppCompatTextView appCompatTextView14 = this.optionFour;
                int color14 = dashboardActivity3.getResources().getColor(R.color.main_color5);
                appCompatTextView14.setTextColor(color14);
                AppCompatTextView appCompatTextView15 = this.optionFive;
                int color15 = dashboardActivity3.getResources().getColor(R.color.main_color5);
                appCompatTextView15.setTextColor(color15);
                this.popup.dismiss();
                dashboardActivity3.loadPosts(Integer.parseInt(dashboardActivity3.templateId));
                return;
            case 3:
                DashboardActivity dashboardActivity4 = this.activity;
                // Kind 3 writes 16, while the default branch writes 15, so the values do not
                // follow kind order.
                dashboardActivity4.pageNumber = 16;
                AppCompatTextView appCompatTextView16 = this.optionOne;
                int color16 = dashboardActivity4.getResources().getColor(R.color.main_color3);
                appCompatTextView16.setTextColor(color16);
                AppCompatTextView appCompatTextView17 = this.optionTwo;
                int color17 = dashboardActivity4.getResources().getColor(R.color.main_color5);
                appCompatTextView17.setTextColor(color17);
                AppCompatTextView appCompatTextView18 = this.optionThree;
                int color18 = dashboardActivity4.getResources().getColor(R.color.main_color5);
                appCompatTextView18.setTextColor(color18);
                AppCompatTextView appCompatTextView19 = this.optionFour;
                int color19 = dashboardActivity4.getResources().getColor(R.color.main_color5);
                appCompatTextView19.setTextColor(color19);
                AppCompatTextView appCompatTextView20 = this.optionFive;
                int color20 = dashboardActivity4.getResources().getColor(R.color.main_color5);
                appCompatTextView20.setTextColor(color20);
                this.popup.dismiss();
                dashboardActivity4.loadPosts(Integer.parseInt(dashboardActivity4.templateId));
                return;
            default:
                DashboardActivity dashboardActivity5 = this.activity;
                // Any kind outside 0 to 3 writes pageNumber 15.
                dashboardActivity5.pageNumber = 15;
                AppCompatTextView appCompatTextView21 = this.optionOne;
                int color21 = dashboardActivity5.getResources().getColor(R.color.main_color3);
                appCompatTextView21.setTextColor(color21);
                AppCompatTextView appCompatTextView22 = this.optionTwo;
                int color22 = dashboardActivity5.getResources().getColor(R.color.main_color5);
                appCompatTextView22.setTextColor(color22);
                AppCompatTextView appCompatTextView23 = this.optionThree;
                int color23 = dashboardActivity5.getResources().getColor(R.color.main_color5);
                appCompatTextView23.setTextColor(color23);
                AppCompatTextView appCompatTextView24 = this.optionFour;
                int color24 = dashboardActivity5.getResources().getColor(R.color.main_color5);
                appCompatTextView24.setTextColor(color24);
                AppCompatTextView appCompatTextView25 = this.optionFive;
                int color25 = dashboardActivity5.getResources().getColor(R.color.main_color5);
                appCompatTextView25.setTextColor(color25);
                this.popup.dismiss();
                dashboardActivity5.loadPosts(Integer.parseInt(dashboardActivity5.templateId));
                return;
        }
    }
}
