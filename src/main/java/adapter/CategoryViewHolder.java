/*
 * Caches the label view of one category chip; the adapter assigns it after construction.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
