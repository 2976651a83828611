/*
 * Inflates the editor's tab strip and gives each of its three tabs an EditorTabClickListener with
 * index 0, 1 or 2, which calls selectTab on editActivity when tapped.
 */
package app.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.R;

public class EditorTabsFragment extends Fragment {
    public LinearLayout firstTab;
    public LinearLayout secondTab;
    public LinearLayout thirdTab;
    /**
     * Not set in this class; the listeners read it only when clicked, so it can be assigned after
     * onCreateView, and clicks made while it is still null are ignored.
     */
    public EditPostActivity editActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_editor_tabs, group, false);
        this.firstTab = view.findViewById(R.id.editor_tab_first);
        this.secondTab = view.findViewById(R.id.editor_tab_second);
        this.thirdTab = view.findViewById(R.id.editor_tab_third);
        this.firstTab.setOnClickListener(new EditorTabClickListener(this, 0));
        this.secondTab.setOnClickListener(new EditorTabClickListener(this, 1));
        this.thirdTab.setOnClickListener(new EditorTabClickListener(this, 2));
        return view;
    }
}
