/*
 * Reacts to taps on rows of a BgSubAdapter or a SelectableItemAdapter. The delete branch shows an
 * AlertDialog whose yes button runs DeleteConfirmListener and whose no button runs a
 * DismissDialogListener. Both selection branches clear selected on every entry of the adapter's
 * items, set it on the tapped one and redraw, leaving only the tapped item selected. They then
 * notify the adapter's listener: either an OnItemClickListener with the index, or a
 * DispatchWrapper whose target DashboardActivity receives a template id and a loadPosts call.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DismissDialogListener;

import androidx.appcompat.app.AlertDialog;

import app.dispatch.DispatchWrapper;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgSub;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem;
import com.dalvolia.statusmaker.photoeditor.R.string;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Type 0 asks for delete confirmation in a BgSubAdapter. Type 1 selects a single BgSub in a
 * SelectableItemAdapter, and any other type selects a single CategoryItem. bgSub holds a BgSub or a
 * CategoryItem to match the type.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object bgSub;
    public final int index;
    public final int type;
    public SelectionClickListener(RecyclerView.Adapter scrollHelper, Object obj, int index, int type) {
        this.type = type;
        this.adapter = scrollHelper;
        this.bgSub = obj;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BgSubAdapter bgSubAdapter = (BgSubAdapter) this.adapter;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(bgSubAdapter.activity);
                dialogBuilder.setMessage(string.are_you_sure);
                DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(bgSubAdapter, (BgSub) this.bgSub, this.index);
                dialogBuilder.setPositiveButton(string.yes, deleteConfirmListener);
                DismissDialogListener dismissDialogListener = new DismissDialogListener(1);
                dialogBuilder.setNegativeButton(string.no, dismissDialogListener);
                dialogBuilder.create().show();
                break;
            case 1:
                SelectableItemAdapter backgroundAdapter = (SelectableItemAdapter) this.adapter;
                Iterator it = ((ArrayList) backgroundAdapter.items).iterator();
                while (it.hasNext()) {
                    ((BgSub) it.next()).setSelected(false);
                }
                ((BgSub) this.bgSub).setSelected(true);
                // Every row is redrawn because the row that was previously selected also needs to
                // change.
                backgroundAdapter.notifyDataSetChanged();
                OnItemClickListener itemClickListener = (OnItemClickListener) backgroundAdapter.listener;
                itemClickListener.onItemClick(this.index);
                break;
            default:
                SelectableItemAdapter categoryAdapter = (SelectableItemAdapter) this.adapter;
                Iterator it2 = ((ArrayList) categoryAdapter.items).iterator();
                while (it2.hasNext()) {
                    ((CategoryItem) it2.next()).setSelected(false);
                }
                CategoryItem categoryItem = (CategoryItem) this.bgSub;
                categoryItem.setSelected(true);
                categoryAdapter.notifyDataSetChanged();
                int id = categoryItem.getId();
                DispatchWrapper dispatchWrapper = (DispatchWrapper) categoryAdapter.listener;
                ArrayList arrayList = DashboardActivity.premiumLayouts;
                // target must be a DashboardActivity, or the casts below throw.
                Object dashboardActivity = dispatchWrapper.target;
                // The first entry stores template id "0" whatever its own id is, while loadPosts
                // still receives the real id: index 0 with id 7 gives templateId "0" and
                // loadPosts(7).
                if (this.index == 0) {
                    ((DashboardActivity) dashboardActivity).templateId = "0";
                } else {
                    ((DashboardActivity) dashboardActivity).templateId = String.valueOf(id);
                }
                ((DashboardActivity) dashboardActivity).loadPosts(id);
                break;
        }
    }
}
