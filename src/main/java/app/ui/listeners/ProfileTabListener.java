/*
 * Reacts to tab changes in three setups chosen by mode, each needing a different target. Mode 0
 * restyles an editor tab's custom view: selection tints its icon and title with the primary text
 * colour, unselection with the secondary one, and both set the icon and title from the tab's tag.
 * Mode 1 drives the profile screen, choosing tabOne or tabTwo by position and passing the tab to
 * applyTab. Any other mode moves a ViewPager to the selected position and ignores unselection.
 * Reselection does nothing in every mode.
 */
package app.ui.listeners;

import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity;
import com.dalvolia.statusmaker.photoeditor.R;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

public final class ProfileTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Cast by mode when an event arrives: EditPostActivity for 0, EditProfileActivity for 1, and
     * ViewPager otherwise. A target of the wrong type throws ClassCastException at that point.
     */
    public final KeyEvent.Callback target;
    public final int mode;

    public ProfileTabListener(KeyEvent.Callback target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    private final void onTabReset(TabLayout.Tab holder) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab e) {
        // For modes other than 0 and 1, selecting a tab moves the pager to it.
        KeyEvent.Callback callback = target;
        switch (mode) {
            case 0:
                // Both views are looked up in the tab's custom view, which must exist and contain
                // imageView31 and tabMainTitle, or the calls below throw NullPointerException.
                ImageView imageView31 = e.getCustomView().findViewById(R.id.imageView31);
                TextView tabMainTitle = e.getCustomView().findViewById(R.id.tabMainTitle);
                imageView31.setImageTintList(ColorStateList.valueOf(((EditPostActivity) callback).getResources().getColor(R.color.textColorPrimary)));
                tabMainTitle.setTextColor(((EditPostActivity) callback).getResources().getColor(R.color.textColorPrimary));
                // Tags "1" to "5" name the editor's panels: tools, font, text colour, shadow and
                // text background. Any other tag only changes the tint. tag must be non-null because equals is called
                // on it.
                if (e.getTag().equals("1")) {
                    // The icon and title are set on every event, so the tab's look depends only on
                    // its tag and whether it is selected.
                    imageView31.setImageResource(R.drawable.ic_main_templates);
                    tabMainTitle.setText(((EditPostActivity) callback).getResources().getString(R.string.main_template));
                } else if (e.getTag().equals("2")) {
                    imageView31.setImageResource(R.drawable.ic_main_gallery);
                    tabMainTitle.setText(((EditPostActivity) callback).getResources().getString(R.string.main_gallery));
                } else if (e.getTag().equals("3")) {
                    imageView31.setImageResource(R.drawable.ic_main_gradient);
                    tabMainTitle.setText(((EditPostActivity) callback).getResources().getString(R.string.main_gradient));
                } else if (e.getTag().equals("4")) {
                    imageView31.setImageResource(R.drawable.ic_main_color);
                    tabMainTitle.setText(((EditPostActivity) callback).getResources().getString(R.string.main_color));
                } else if (e.getTag().equals("5")) {
                    imageView31.setImageResource(R.drawable.ic_main_texture);
                    tabMainTitle.setText(((EditPostActivity) callback).getResources().getString(R.string.main_texture));
                }
                return;
            case 1:
                // Selection passes true to applyTab, and the unselect path passes false.
                onProfileTabSelected(e);
                return;
            default:
                onPagerTabSelected(e);
        }
    }

    /**
     * Reselecting a tab leaves the views, the profile screen and the pager as they are.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab callback) {
        KeyEvent.Callback callback1 = target;
        switch (mode) {
            case 0:
                ImageView imageView31 = callback.getCustomView().findViewById(R.id.imageView31);
                TextView tabMainTitle = callback.getCustomView().findViewById(R.id.tabMainTitle);
                // Unselected tabs take the secondary text colour; the tag chain below matches the
                // one in onTabSelected, so only the tint differs.
                imageView31.setImageTintList(ColorStateList.valueOf(((EditPostActivity) callback1).getResources().getColor(R.color.textColorSecondary)));
                tabMainTitle.setTextColor(((EditPostActivity) callback1).getResources().getColor(R.color.textColorSecondary));
                if (callback.getTag().equals("1")) {
                    imageView31.setImageResource(R.drawable.ic_main_templates);
                    tabMainTitle.setText(((EditPostActivity) callback1).getResources().getString(R.string.main_template));
                } else if (callback.getTag().equals("2")) {
                    imageView31.setImageResource(R.drawable.ic_main_gallery);
                    tabMainTitle.setText(((EditPostActivity) callback1).getResources().getString(R.string.main_gallery));
                } else if (callback.getTag().equals("3")) {
                    imageView31.setImageResource(R.drawable.ic_main_gradient);
                    tabMainTitle.setText(((EditPostActivity) callback1).getResources().getString(R.string.main_gradient));
                } else if (callback.getTag().equals("4")) {
                    imageView31.setImageResource(R.drawable.ic_main_color);
                    tabMainTitle.setText(((EditPostActivity) callback1).getResources().getString(R.string.main_color));
                } else if (callback.getTag().equals("5")) {
                    imageView31.setImageResource(R.drawable.ic_main_texture);
                    tabMainTitle.setText(((EditPostActivity) callback1).getResources().getString(R.string.main_texture));
                }
                return;
            case 1:
                // The same applyTab call as on selection, but with false and without going through
                // selectTab.
                EditProfileActivity.applyTab((EditProfileActivity) callback1, callback, false);
                return;
            default:
                // A pager tab needs no work on unselection, since the next selection sets the
                // current item.
                return;
        }
    }

    private void onProfileTabSelected(TabLayout.Tab holder) {
        // Position 0 selects tabOne and position 1 selects tabTwo; any other position skips
        // selectTab but still reaches applyTab.
        if (holder.getPosition() != 0) {
            if (holder.getPosition() == 1) {
                ((EditProfileActivity) target).selectTab(((EditProfileActivity) target).tabTwo);
            }
        } else {
            ((EditProfileActivity) target).selectTab(((EditProfileActivity) target).tabOne);
        }

        EditProfileActivity.applyTab((EditProfileActivity) target, holder, true);
    }

    /**
     * The pager moves to the position of the selected tab. For example, selecting the tab at
     * position 2 sets current item 2.
     */
    private void onPagerTabSelected(TabLayout.Tab tabHolder) {
        int e = tabHolder.getPosition();
        ((ViewPager) target).setCurrentItem(e);
    }
}
