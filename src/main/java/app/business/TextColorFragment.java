/*
 * Builds a color panel on the same pattern as ColorPaletteFragment but with the text shadow
 * layout: a horizontal list of the same 27 colors through a PostsAdapter, plus a seek bar and a
 * button. The adapter is built with mode 1 and holds the hosting activity and this fragment. The
 * seek bar reports to an EditSeekBarListener numbered 3 and the button to a ClickDispatcher
 * numbered 10. Everything is wired in onCreateView, so the view fields are null before the view
 * exists.
 */
package app.business;

import adapter.PostsAdapter;

import app.ui.listeners.ClickDispatcher;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;

public class TextColorFragment extends Fragment {
    public RecyclerView colorList;
    public ImageView backButton;
    public SeekBar opacitySeekBar;
    /**
     * Not assigned anywhere in this class; it stays null unless other code sets it.
     */
    public EditPostActivity editActivity;
    public PostsAdapter colorAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_text_shadow, group, false);

        this.opacitySeekBar = view.findViewById(R.id.shadow_radius_seekbar);
        this.backButton = view.findViewById(R.id.color_wheel_button);
        RecyclerView recyclerView = view.findViewById(R.id.shadow_color_list);
        this.colorList = recyclerView;
        getContext();
        // 0 is LinearLayoutManager.HORIZONTAL and false keeps first-to-last order, so the colors
        // scroll in one row from left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        FragmentActivity activity = getActivity();
        // The adapter gets mode 1 here, where ColorPaletteFragment passes 2; the adapter's own
        // code decides what the mode changes.
        int mode = 1;
        PostsAdapter postsAdapter = new PostsAdapter(mode);
        // Same colors in the same order as ColorPaletteFragment, but built as a separate list, so
        // editing one does not change the other. Each "#RRGGBB" string parses to an int with alpha
        // 0xFF, e.g. "#FF0000" gives 0xFFFF0000.
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(Color.parseColor("#F3F2F2")));
        arrayList.add(Integer.valueOf(Color.parseColor("#000000")));
        arrayList.add(Integer.valueOf(Color.parseColor("#0098F1")));
        arrayList.add(Integer.valueOf(Color.parseColor("#4CC259")));
        arrayList.add(Integer.valueOf(Color.parseColor("#FFC859")));
        arrayList.add(Integer.valueOf(Color.parseColor("#FF8523")));
        arrayList.add(Integer.valueOf(Color.parseColor("#FF3A4A")));
        arrayList.add(Integer.valueOf(Color.parseColor("#E90060")));
        arrayList.add(Integer.valueOf(Color.parseColor("#B300B6")));
        arrayList.add(Integer.valueOf(Color.parseColor("#FF0000")));
        arrayList.add(Integer.valueOf(Color.parseColor("#FF7E88")));
        arrayList.add(Integer.valueOf(Color.parseColor("#FFD0D1")));
        arrayList.add(Integer.valueOf(Color.parseColor("#FFDAB2")));
        arrayList.add(Integer.valueOf(Color.parseColor("#FFC07E")));
        arrayList.add(Integer.valueOf(Color.parseColor("#E18B42")));
        arrayList.add(Integer.valueOf(Color.parseColor("#a36138")));
        arrayList.add(Integer.valueOf(Color.parseColor("#4A2829")));
        arrayList.add(Integer.valueOf(Color.parseColor("#004C30")));
        arrayList.add(Integer.valueOf(Color.parseColor("#2C2C2C")));
        arrayList.add(Integer.valueOf(Color.parseColor("#393939")));
        arrayList.add(Integer.valueOf(Color.parseColor("#555555")));
        arrayList.add(Integer.valueOf(Color.parseColor("#727272")));
        arrayList.add(Integer.valueOf(Color.parseColor("#989898")));
        arrayList.add(Integer.valueOf(Color.parseColor("#B1B1B1")));
        arrayList.add(Integer.valueOf(Color.parseColor("#C7C7C7")));
        arrayList.add(Integer.valueOf(Color.parseColor("#DBDBDB")));
        arrayList.add(Integer.valueOf(Color.parseColor("#F0F0F0")));
        // Filled before setAdapter so the data and both references are in place when the list
        // first binds rows.
        postsAdapter.items = arrayList;
        postsAdapter.fragment = activity;
        postsAdapter.host = this;
        this.colorAdapter = postsAdapter;
        this.colorList.setAdapter(postsAdapter);
        // The range is 0 to 100 starting at 0, unlike the 0 to 255 bar in ColorPaletteFragment;
        // 100 is also SeekBar's default max, so setting the max before the progress changes no
        // clamping here.
        this.opacitySeekBar.setMax(100);
        this.opacitySeekBar.setProgress(0);
        this.opacitySeekBar.setOnSeekBarChangeListener(new EditSeekBarListener(this, 3));
        this.backButton.setOnClickListener(new ClickDispatcher(10, this));
        return view;
    }
}
