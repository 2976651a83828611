/*
 * Handles the dashboard's three filter controls, chosen by index: 0 and 1 switch between the Daily
 * and Festival post tabs, and any other index opens the language filter popup. A tab switch writes
 * postType, currentTab and templateId on the activity, reloads templates and recolours the tab
 * views. The popup highlights the current language from pageNumber and hands each option to a
 * FilterMenuClickListener that gets the clicked view, the other four views and the popup.
 */
package app.ui.listeners;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.R;

public final class FilterClickListener implements View.OnClickListener {
    public final int index;
    public final DashboardActivity activity;

    public FilterClickListener(DashboardActivity dashboard, int index) {
        this.index = index;
        this.activity = dashboard;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity dashboard = this.activity;
        switch (this.index) {
            case 0:
                // The case-insensitive check makes a tap on the tab already shown do nothing, so
                // no reload happens.
                if (!dashboard.currentTab.equalsIgnoreCase("Daily")) {
                    dashboard.postType = 0;
                    dashboard.currentTab = "Daily";
                    // All three fields change before loadTemplates runs, so anything it reads
                    // already reflects the new tab and a templateId of "0".
                    if (!dashboard.templateId.equalsIgnoreCase("0")) {
                        dashboard.templateId = "0";
                    }
                    dashboard.loadTemplates();
                    // The active tab gets color R.color.tab_active and the inactive one gets R.color.tab_inactive.
                    // Both branches must swap the same four views, or the tabs end up showing the
                    // same state.
                    dashboard.dailyTabIcon.setImageTintList(ColorStateList.valueOf(dashboard.getResources().getColor(R.color.tab_active)));
                    dashboard.dailyTabLabel.setTextColor(dashboard.getResources().getColor(R.color.tab_active));
                    dashboard.festivalTabIcon.setImageTintList(ColorStateList.valueOf(dashboard.getResources().getColor(R.color.tab_inactive)));
                    dashboard.festivalTabLabel.setTextColor(dashboard.getResources().getColor(R.color.tab_inactive));
                    return;
                }
                return;
            case 1:
                if (!dashboard.currentTab.equalsIgnoreCase("Festival")) {
                    dashboard.postType = 1;
                    dashboard.currentTab = "Festival";
                    if (!dashboard.templateId.equalsIgnoreCase("0")) {
                        dashboard.templateId = "0";
                    }
                    dashboard.loadTemplates();
                    // Mirror of the Daily branch with the two tab pairs swapped.
                    dashboard.festivalTabIcon.setImageTintList(ColorStateList.valueOf(dashboard.getResources().getColor(R.color.tab_active)));
                    dashboard.festivalTabLabel.setTextColor(dashboard.getResources().getColor(R.color.tab_active));
                    dashboard.dailyTabIcon.setImageTintList(ColorStateList.valueOf(dashboard.getResources().getColor(R.color.tab_inactive)));
                    dashboard.dailyTabLabel.setTextColor(dashboard.getResources().getColor(R.color.tab_inactive));
                    return;
                }
                return;
            default:
                PopupWindow popupWindow = new PopupWindow(dashboard);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                View inflate = LayoutInflater.from(dashboard).inflate(R.layout.popup_language_filter, null);
                // Measuring with UNSPECIFIED gives the content its natural width before the window
                // has laid it out; the position below needs that width.
                inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                popupWindow.setContentView(inflate);
                popupWindow.setBackgroundDrawable(null);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int measuredWidth = popupWindow.getContentView().getMeasuredWidth();
                popupWindow.getContentView().getMeasuredHeight();
                // Gravity 0 makes x and y absolute screen coordinates. The popup's left edge sits
                // half its width left of the anchor's left edge, and its top sits 10 px above the
                // anchor's bottom. For example, an anchor at (500, 200) with height 60 and a 300
                // px popup shows at (350, 250).
                popupWindow.showAtLocation(view, 0, location[0] - (measuredWidth / 2), (location[1] + view.getHeight()) - 10);
                AppCompatTextView allOption = inflate.findViewById(R.id.filter_all);
                AppCompatTextView englishOption = inflate.findViewById(R.id.filter_english);
                AppCompatTextView hindiOption = inflate.findViewById(R.id.filter_hindi);
                AppCompatTextView gujaratiOption = inflate.findViewById(R.id.filter_gujarati);
                AppCompatTextView marathiOption = inflate.findViewById(R.id.filter_marathi);
                // Only the current language is recoloured, and the rest keep the layout's colour;
                // any pageNumber other than 13 to 16 highlights All.
                int i = dashboard.pageNumber;
                if (i == 13) {
                    englishOption.setTextColor(dashboard.getResources().getColor(R.color.tab_active));
                } else if (i == 14) {
                    hindiOption.setTextColor(dashboard.getResources().getColor(R.color.tab_active));
                } else if (i == 15) {
                    marathiOption.setTextColor(dashboard.getResources().getColor(R.color.tab_active));
                } else if (i == 16) {
                    gujaratiOption.setTextColor(dashboard.getResources().getColor(R.color.tab_active));
                } else {
                    allOption.setTextColor(dashboard.getResources().getColor(R.color.tab_active));
                }
                // The last argument is the option's index: All 0, English 1, Hindi 2, Gujarati 3,
                // Marathi 4. This is not the order of the pageNumber values above, where Marathi
                // is 15 and Gujarati 16.
                allOption.setOnClickListener(new FilterMenuClickListener(dashboard, allOption, englishOption, hindiOption, marathiOption, gujaratiOption, popupWindow, 0));
                englishOption.setOnClickListener(new FilterMenuClickListener(dashboard, englishOption, allOption, hindiOption, marathiOption, gujaratiOption, popupWindow, 1));
                hindiOption.setOnClickListener(new FilterMenuClickListener(dashboard, hindiOption, allOption, englishOption, marathiOption, gujaratiOption, popupWindow, 2));
                gujaratiOption.setOnClickListener(new FilterMenuClickListener(dashboard, gujaratiOption, allOption, englishOption, marathiOption, hindiOption, popupWindow, 3));
                marathiOption.setOnClickListener(new FilterMenuClickListener(dashboard, marathiOption, allOption, englishOption, gujaratiOption, hindiOption, popupWindow, 4));
                return;
        }
    }
}
