/*
 * Builds the background-color panel of the post editor: a horizontal list of 27 fixed swatches, an
 * alpha slider and a clear button. The slider reports through EditSeekBarListener in mode 1, which
 * writes alphaHex here and recolors editor's text background. editor is never set in this class;
 * while it is null, moving the slider only updates alphaHex.
 */
package app.business;

import adapter.PostsAdapter;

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

import app.ui.listeners.ClickDispatcher;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;

public class ColorPickerFragment extends Fragment {
    public SeekBar alphaSeekBar;
    /**
     * This starting alpha applies until the slider moves; the slider starts at the same value.
     */
    public String alphaHex = "28";
    /**
     * Read by EditSeekBarListener on each slider move; the recolor is skipped while it is null.
     */
    public EditPostActivity editor;
    public RecyclerView colorList;
    public ImageView clearColorButton;
    public PostsAdapter colorAdapter;


    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_color, container, false);
        this.alphaSeekBar = v.findViewById(R.id.alpha_seekbar_color_fragment);
        this.clearColorButton = v.findViewById(R.id.clear_button_color_fragment);
        this.colorList = v.findViewById(R.id.color_list_color_fragment);
        this.colorList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        FragmentActivity activity = getActivity();
        // Mode 0 of PostsAdapter; the adapter gets the activity, the swatch list and this fragment
        // as host.
        PostsAdapter adapter = new PostsAdapter(0);
        ArrayList list = new ArrayList();
        // This first swatch, F3F2F2, is the one EditSeekBarListener always draws fully
        // transparent.
        list.add(Color.parseColor("#F3F2F2"));
        list.add(Color.parseColor("#000000"));
        list.add(Color.parseColor("#0098F1"));
        list.add(Color.parseColor("#4CC259"));
        list.add(Color.parseColor("#FFC859"));
        list.add(Color.parseColor("#FF8523"));
        list.add(Color.parseColor("#FF3A4A"));
        list.add(Color.parseColor("#E90060"));
        list.add(Color.parseColor("#B300B6"));
        list.add(Color.parseColor("#FF0000"));
        list.add(Color.parseColor("#FF7E88"));
        list.add(Color.parseColor("#FFD0D1"));
        list.add(Color.parseColor("#FFDAB2"));
        list.add(Color.parseColor("#FFC07E"));
        list.add(Color.parseColor("#E18B42"));
        list.add(Color.parseColor("#a36138"));
        list.add(Color.parseColor("#4A2829"));
        list.add(Color.parseColor("#004C30"));
        list.add(Color.parseColor("#2C2C2C"));
        list.add(Color.parseColor("#393939"));
        list.add(Color.parseColor("#555555"));
        list.add(Color.parseColor("#727272"));
        list.add(Color.parseColor("#989898"));
        list.add(Color.parseColor("#B1B1B1"));
        list.add(Color.parseColor("#C7C7C7"));
        list.add(Color.parseColor("#DBDBDB"));
        list.add(Color.parseColor("#F0F0F0"));
        adapter.items = list;
        adapter.fragment = activity;
        adapter.host = this;
        this.colorAdapter = adapter;
        this.colorList.setAdapter(adapter);
        // Progress is set while the max is still SeekBar's default of 100; 0x28 is 40, so it is
        // not clamped. The listener is attached afterwards, so this starting value does not
        // recolor the editor.
        this.alphaSeekBar.setProgress(Integer.parseInt(alphaHex, 16));
        this.alphaSeekBar.setMax(255);
        this.alphaSeekBar.setOnSeekBarChangeListener(new EditSeekBarListener(this,1));
        // Clear clicks go to ClickDispatcher with code 8 and this fragment.
        this.clearColorButton.setOnClickListener(new ClickDispatcher(8, this));
        return v;
    }


}
