package app.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;

/**
 * A row of three tabs. Each click goes through EditorTabClickListener, where index 0, 1 or 2
 * becomes selectTab 1, 2 or 3.
 */
public class EditorTabsFragment extends Fragment {
    public LinearLayout firstTab;
    public LinearLayout secondTab;
    public LinearLayout thirdTab;
    public EditPostActivity editActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(2131492961, group, false);
        this.firstTab = (LinearLayout) view.findViewById(2131296346);
        this.secondTab = (LinearLayout) view.findViewById(2131296345);
        this.thirdTab = (LinearLayout) view.findViewById(2131296347);
        // The listeners read editActivity at click time, so it can be assigned after this view is
        // created.
        this.firstTab.setOnClickListener(new EditorTabClickListener(this, 0));
        this.secondTab.setOnClickListener(new EditorTabClickListener(this, 1));
        this.thirdTab.setOnClickListener(new EditorTabClickListener(this, 2));
        return view;
    }
}
