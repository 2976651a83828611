/*
 * Shows a row of selectable chips in one of two modes fixed at construction. Mode 0, from the
 * constructor taking a list and listener, shows BgSub items with the album chip layout and starts
 * with only the first one selected. Mode 1, from the no-argument constructor, shows CategoryItem
 * items with the category chip layout, and items must be assigned before use. Each bind draws a
 * white label on the selected background or a dark label on an unselected one. It also attaches a
 * SelectionClickListener with tag 1 in mode 0 or tag 2 in mode 1.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgSub;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;

public final class SelectableItemAdapter extends RecyclerView.Adapter {
    /**
     * 0 means BgSub chips and 1 means CategoryItem chips; every switch treats any value but 0 as
     * the category case.
     */
    public final int mode;
    public ArrayList items;
    /**
     * Mode 0 stores the OnItemClickListener here; mode 1 leaves it null.
     */
    public Object listener;

    public SelectableItemAdapter(ArrayList arrayList, OnItemClickListener onItemClickListener) {
        this.mode = 0;
        // The new empty list is replaced at once by the caller's list, kept by reference, so
        // selection changes here alter the caller's BgSub objects.
        this.items = new ArrayList();
        this.items = arrayList;
        this.listener = onItemClickListener;
        // Clears every item and then selects index 0, so exactly one chip starts selected; an
        // empty list is left as it is.
        if (!arrayList.isEmpty()) {
            for (BgSub item : (ArrayList<BgSub>) arrayList) {
                item.setSelected(false);
            }
            ((BgSub) arrayList.get(0)).setSelected(true);
        }
    }

    public SelectableItemAdapter() {
        // items stays null, so getItemCount and binding throw until it is assigned.
        this.mode = 1;
    }

    @Override
    public int getItemCount() {
        // Both branches return the same count.
        switch (this.mode) {
            default:
                return this.items.size();
            case 0:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        switch (this.mode) {
            default:
                final CategoryItem categoryItem = (CategoryItem) this.items.get(i);
                ((CategoryViewHolder) viewHolder).label.setText(categoryItem.getName());
                // Selection is read from the item on each bind, so after it changes the adapter
                // must be notified before the chip redraws.
                if (categoryItem.isSelected()) {
                    ((CategoryViewHolder) viewHolder).itemView.setBackgroundResource(R.drawable.bg_chip_selected);
                    ((CategoryViewHolder) viewHolder).label.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    ((CategoryViewHolder) viewHolder).itemView.setBackgroundResource(R.drawable.bg_chip_category);
                    ((CategoryViewHolder) viewHolder).label.setTextColor(Color.parseColor("#1C162E"));
                }

                ((CategoryViewHolder) viewHolder).itemView.setOnClickListener(new SelectionClickListener(this, categoryItem, i, 2));
                return;
            case 0:
                final BgSub bgSub = (BgSub) this.items.get(i);
                ((SubItemViewHolder) viewHolder).label.setText(bgSub.getName());
                if (bgSub.isSelected()) {
                    ((SubItemViewHolder) viewHolder).itemView.setBackgroundResource(R.drawable.bg_chip_selected);
                    ((SubItemViewHolder) viewHolder).label.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    ((SubItemViewHolder) viewHolder).itemView.setBackgroundResource(R.drawable.bg_chip_unselected);
                    ((SubItemViewHolder) viewHolder).label.setTextColor(Color.parseColor("#1C162E"));

                }

                ((SubItemViewHolder) viewHolder).itemView.setOnClickListener(new SelectionClickListener(this, bgSub, i, 1));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;

        // The view type i is ignored; mode alone picks the layout and holder type, matching the
        // casts in onBindViewHolder.
        switch (this.mode) {
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chip_category, viewGroup, false);
                CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
                categoryViewHolder.label = view.findViewById(R.id.chip_label);
                return categoryViewHolder;
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chip_album, viewGroup, false);
                SubItemViewHolder subItemViewHolder = new SubItemViewHolder(view);
                subItemViewHolder.label = view.findViewById(R.id.chip_label);
                return subItemViewHolder;
        }
    }
}
