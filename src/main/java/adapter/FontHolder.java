package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the editor's font list (layout row_font_list); PostsAdapter binds its text.
 */
public final class FontHolder extends RecyclerView.ViewHolder {
    public TextView fontText;

    public FontHolder(View view) {
        super(view);
    }
}
