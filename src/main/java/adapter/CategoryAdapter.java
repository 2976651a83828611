package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.MultiClickListener;

import com.bumptech.glide.Glide;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchActivity;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;

/**
 * Categories of the search screen. Mode 1: the grid of all categories (icon and name); a tap
 * records the category among the recent searches and opens it. Mode 0: the recent searches as
 * chips; a tap opens the category. Both open behind an interstitial (MultiClickListener 3 / 2).
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    public final SearchActivity activity;
    public final ArrayList<CategoryItem> items;
    public final int mode;

    public CategoryAdapter(SearchActivity activity, ArrayList<CategoryItem> items, int mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mode == 1 ? R.layout.item_search_category : R.layout.item_recent_category, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        holder.label = view.findViewById(R.id.categoryName);
        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CategoryItem item = items.get(position);
        holder.label.setText(item.getName());
        if (mode == 1) {
            ImageView icon = holder.itemView.findViewById(R.id.categoryIcon);
            Glide.with(activity).load(item.getIcon()).into(icon);
        }
        holder.itemView.setOnClickListener(new MultiClickListener(this, mode == 1 ? 3 : 2, item));
    }
}
