/*
 * Builds the font panel of the post editor: a horizontal list of font file names, a size slider,
 * and bold and italic toggles. Font picks go through a TaggedDelegate, size changes through
 * EditSeekBarListener in mode 0, and style changes through ToggleCheckListener in modes 0 and 1.
 * All of them act on editor, which this class never sets; while it is null the controls change
 * nothing.
 */
package app.business;

import adapter.PostsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaggedDelegate;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.MyUtils.ToggleImageButton;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;

public class FontPickerFragment extends Fragment {
    /**
     * File names with their extension case kept as written; the adapter is given this same list
     * object.
     */
    public ArrayList fontFiles;
    public SeekBar sizeSeekBar;
    public ToggleImageButton boldToggle, italicToggle;
    public RecyclerView fontList;
    public PostsAdapter fontAdapter;
    public EditPostActivity editor;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_font, container, false);
        sizeSeekBar = v.findViewById(R.id.size_seekbar_font_fragment);
        boldToggle = v.findViewById(R.id.bold_toggle_font_fragment);
        italicToggle = v.findViewById(R.id.italic_toggle_font_fragment);
        fontList = v.findViewById(R.id.font_list_font_fragment);
        fontFiles = new ArrayList();
        fontFiles.add("font1.ttf");
        fontFiles.add("font2.ttf");
        fontFiles.add("font3.ttf");
        fontFiles.add("font4.TTF");
        fontFiles.add("font5.TTF");
        fontFiles.add("font6.ttf");
        fontFiles.add("font7.TTF");
        fontFiles.add("font8.TTF");
        fontFiles.add("font9.TTF");
        fontFiles.add("font10.TTF");
        fontFiles.add("font11.otf");
        fontFiles.add("font12.ttf");
        fontFiles.add("font13.ttf");
        fontFiles.add("font14.TTF");
        fontFiles.add("font15.TTF");
        fontFiles.add("font16.ttf");
        fontFiles.add("font17.otf");
        fontFiles.add("font18.otf");
        fontFiles.add("font19.otf");
        fontFiles.add("font20.otf");
        fontFiles.add("font21.otf");
        fontFiles.add("font22.otf");
        fontFiles.add("font23.ttf");
        fontFiles.add("font25.otf");
        fontFiles.add("font26.otf");
        fontFiles.add("font27.otf");
        fontFiles.add("font28.ttf");
        fontFiles.add("font29.ttf");
        fontFiles.add("font30.otf");
        fontFiles.add("font31.otf");
        fontFiles.add("font32.otf");
        fontFiles.add("font33.ttf");
        fontFiles.add("font34.ttf");
        fontFiles.add("font35.ttf");
        fontList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        FragmentActivity activity = getActivity();
        // Code 15 with this fragment. The adapter gets this delegate as its host, not the fragment
        // itself as in the color list.
        TaggedDelegate fontClickListener = new TaggedDelegate(15, this);
        PostsAdapter adapter = new PostsAdapter(6);
        adapter.fragment = activity;
        adapter.items = this.fontFiles;
        adapter.host = fontClickListener;
        this.fontAdapter = adapter;
        fontList.setAdapter(adapter);
        // The max is set first, so progress 15 falls within 0 to 60. The listener is attached
        // afterwards, so opening the panel does not resize the selected text.
        sizeSeekBar.setMax(60);
        sizeSeekBar.setProgress(15);
        sizeSeekBar.setOnSeekBarChangeListener(new EditSeekBarListener(this,0));
        // Mode 0 is the bold toggle and mode 1 is italic; each reads the other toggle to form the
        // combined style.
        boldToggle.setOnCheckedChangeListener(new ToggleCheckListener(this,0));
        italicToggle.setOnCheckedChangeListener(new ToggleCheckListener(this,1));
        return v;
    }
}
