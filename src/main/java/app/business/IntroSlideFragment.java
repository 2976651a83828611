/*
 * Shows one intro slide: onCreateView inflates the layout and finds the icon and title views, then
 * onViewCreated reads a "position" argument and fills those views from a fixed list of three
 * slides. The fragment lifecycle calls onCreateView before onViewCreated, so the views are found
 * before they are filled.
 */
package app.business;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvolia.statusmaker.photoeditor.Model.IntroModel;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;

public class IntroSlideFragment extends Fragment {
    public Context context;
    public ImageView iconView;
    public TextView titleView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View inflatedView = inflater.inflate(R.layout.fragment_intro_slide, group, false);
        this.iconView = inflatedView.findViewById(R.id.iv_icon);
        this.titleView = inflatedView.findViewById(R.id.tv_title);
        return inflatedView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        requireActivity();
        this.context = requireContext();
        // Without arguments the position stays 0, and Bundle.getInt also returns 0 when the key is
        // absent, so the first slide is the fallback in both cases.
        int i = 0;
        if (getArguments() != null) {
            i = getArguments().getInt("position");
        }
        // position must be 0, 1 or 2 to match the three entries; any other value makes get throw
        // IndexOutOfBoundsException.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new IntroModel(R.drawable.intro_slide_1, this.context.getString(R.string.intro_title_1)));
        arrayList.add(new IntroModel(R.drawable.intro_slide_2, this.context.getString(R.string.intro_title_2)));
        arrayList.add(new IntroModel(R.drawable.intro_slide_3, this.context.getString(R.string.intro_title_3)));
        this.iconView.setImageResource(((IntroModel) arrayList.get(i)).getIcon());
        this.titleView.setText(((IntroModel) arrayList.get(i)).getTitle());
    }
}
