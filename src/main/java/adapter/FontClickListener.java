package adapter;

import android.graphics.Typeface;
import android.view.View;

import app.dispatch.AppConstants;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;

/**
 * A tap on a font of the editor's font list (kind 0): the font becomes the selected row and is
 * applied to the text being edited. In font mode the adapter's fragment field holds the editor.
 */
public final class FontClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final PostsAdapter adapter;

    public FontClickListener(int position, int kind, PostsAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AppConstants.selectedFontPosition = position;
        adapter.notifyDataSetChanged();
        EditPostActivity editor = (EditPostActivity) adapter.fragment;
        if (editor != null && editor.selectedTextView != null) {
            editor.selectedTextView.setTypeface(Typeface.createFromAsset(editor.getAssets(), "font/" + adapter.items.get(position)));
        }
    }
}
