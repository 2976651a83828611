package com.dalvolia.statusmaker.photoeditor.Activity;

import adapter.FragmentTabAdapter;
import app.ads.AdHelper;
import app.business.ColorPaletteFragment;
import app.business.ColorPickerFragment;
import app.business.EditorTabsFragment;
import app.business.FontPickerFragment;
import app.business.TextColorFragment;
import app.dispatch.AppConstants;
import app.dispatch.TaggedDelegate;
import app.editor.EditorState;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ScreenClickDispatcher;
import app.ui.listeners.ProfileTabListener;
import app.ui.listeners.SaveImageClickListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.dalvolia.statusmaker.photoeditor.MyUtils.CustomViewPager;
import com.dalvolia.statusmaker.photoeditor.MyUtils.StrokeTextView;
import com.dalvolia.statusmaker.photoeditor.PhotoEditor.PhotoEditorView;
import com.dalvolia.statusmaker.photoeditor.R;

import widget.ColorDelegate;
import widget.RoundLinearLayout;

/**
 * The post editor: the cropped image (extra "imagePath") with a text laid over it. The text comes
 * from AddTextActivity; five panels under the image (tools, font, text colour, shadow, text
 * background) change its look. Save renders the image and opens SavedPostActivity.
 */
public class EditPostActivity extends BaseActivity {
    public static int requestCode;

    public EditorState editorState;
    public StrokeTextView selectedTextView;
    /** The rounded box behind the text, and its colour (the alpha comes from backgroundAlphaHex). */
    public RoundLinearLayout textBackgroundView;
    public int textBackgroundColor = Color.parseColor("#F3F2F2");
    public String backgroundAlphaHex = "28";
    public int textAlpha = 255;
    public float shadowRadius;
    public int shadowColor = Color.BLACK;

    private TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_post);

        PhotoEditorView photoEditorView = (PhotoEditorView) findViewById(R.id.photoEditorView);
        textBackgroundView = (RoundLinearLayout) findViewById(R.id.textBackgroundView);
        selectedTextView = (StrokeTextView) findViewById(R.id.selectedTextView);
        editorState = new EditorState(this, photoEditorView);
        // A new design starts with no text.
        AppConstants.defaultText = "";
        AppConstants.addedText = "";

        String imagePath = getIntent().getStringExtra("imagePath");
        Bitmap bitmap = imagePath != null ? BitmapFactory.decodeFile(imagePath) : null;
        if (bitmap != null) {
            photoEditorView.imageView.setImageBitmap(bitmap);
            photoEditorView.filterView.setSourceBitmap(bitmap);
        }

        ImageView backButton = (ImageView) findViewById(R.id.editPostBack);
        TextView addTextButton = (TextView) findViewById(R.id.addTextButton);
        TextView saveButton = (TextView) findViewById(R.id.editPostSave);
        backButton.setOnClickListener(new SaveImageClickListener(this, 0));
        saveButton.setOnClickListener(new SaveImageClickListener(this, 1));
        // A new text comes after an interstitial; a tap on the text edits it at once.
        addTextButton.setOnClickListener(view -> AdHelper.showInterstitial(this, new TaggedDelegate(8, this)));
        selectedTextView.setOnClickListener(new ScreenClickDispatcher(10, editorState));

        // The panels, one page each; the tabs move the (not swipeable) pager.
        EditorTabsFragment toolsPanel = new EditorTabsFragment();
        toolsPanel.editActivity = this;
        FontPickerFragment fontPanel = new FontPickerFragment();
        fontPanel.editor = this;
        ColorPaletteFragment colorPanel = new ColorPaletteFragment();
        colorPanel.editActivity = this;
        ColorPickerFragment backgroundPanel = new ColorPickerFragment();
        backgroundPanel.editor = this;
        TextColorFragment shadowPanel = new TextColorFragment();
        shadowPanel.editActivity = this;
        CustomViewPager viewPager = (CustomViewPager) findViewById(R.id.editorPager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(toolsPanel, "1");
        adapter.addFragment(fontPanel, "2");
        adapter.addFragment(colorPanel, "3");
        adapter.addFragment(shadowPanel, "4");
        adapter.addFragment(backgroundPanel, "5");
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);

        tabLayout = (TabLayout) findViewById(R.id.editorTabLayout);
        ProfileTabListener tabStyle = new ProfileTabListener(this, 0);
        for (int i = 1; i <= 5; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.item_editor_tab).setTag(String.valueOf(i));
            tabLayout.addTab(tab, i == 1);
            if (i == 1) {
                tabStyle.onTabSelected(tab);
            } else {
                tabStyle.onTabUnselected(tab);
            }
        }
        tabLayout.addOnTabSelectedListener(tabStyle);
        tabLayout.addOnTabSelectedListener(new ProfileTabListener(viewPager, 2));

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 5));
    }

    /** The text typed in AddTextActivity replaces the text on the image. */
    @Override
    public final void onResume() {
        super.onResume();
        String text = AppConstants.addedText;
        if (text != null && !text.isEmpty()) {
            selectedTextView.setText(text);
            textBackgroundView.setVisibility(View.VISIBLE);
            AppConstants.defaultText = text;
            AppConstants.addedText = "";
            AppConstants.isEdited = true;
        }
    }

    /** Shows the panel of a button of the tools tab: 1 font, 2 text colour, 3 shadow. */
    public final void selectTab(int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    /** 1 bold and italic, 2 bold, 3 italic, 4 regular. */
    public final void setTextStyle(int style) {
        int typefaceStyle;
        switch (style) {
            case 1:
                typefaceStyle = Typeface.BOLD_ITALIC;
                break;
            case 2:
                typefaceStyle = Typeface.BOLD;
                break;
            case 3:
                typefaceStyle = Typeface.ITALIC;
                break;
            default:
                typefaceStyle = Typeface.NORMAL;
                break;
        }
        selectedTextView.setTypeface(Typeface.create(selectedTextView.getTypeface(), typefaceStyle));
    }

    /** The text colour, at the opacity chosen on the text colour panel. */
    public final void applyPaletteColor(int color) {
        selectedTextView.setTextColor(Color.argb(textAlpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /** The colour of the box behind the text, at its alpha; the near-white swatch means none. */
    public final void applyPickedColor(int color) {
        textBackgroundColor = color;
        String rgb = String.format("%06X", color & 0xffffff);
        String value = "#" + backgroundAlphaHex + rgb;
        ColorDelegate delegate = textBackgroundView.getDelegate();
        delegate.backgroundColor = Color.parseColor(value.contains("F3F2F2") ? "#00F3F2F2" : value);
        delegate.update();
    }
}
