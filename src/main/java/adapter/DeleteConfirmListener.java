/*
 * Runs when the yes button of the delete confirmation is pressed. It deletes bgSub's folder from
 * disk, drops the entry at position from the adapter's subs, redraws the whole list, reports the
 * new count to the adapter's listener and shows a toast.
 */
package adapter;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgSub;

import java.io.File;
import java.util.ArrayList;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final BgSubAdapter adapter;
    public final BgSub bgSub;
    public final int position;
    public DeleteConfirmListener(BgSubAdapter bgSubAdapter, BgSub bgSub, int i) {
        this.adapter = bgSubAdapter;
        this.bgSub = bgSub;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BgSubAdapter adapter = this.adapter;
        BgSub bgSub = this.bgSub;
        int i2 = this.position;
        BgSubAdapter.deleteRecursively(new File(bgSub.getPath()));
        ArrayList arrayList = adapter.subs;
        // remove(int) removes by index, using the position captured at bind time, so subs must not
        // have shifted since that row was bound.
        arrayList.remove(i2);
        adapter.notifyDataSetChanged();
        adapter.listener.onCountChanged(arrayList.size());
        CreatePostActivity target = adapter.activity;
        Toast.makeText(target, "Deleted Successfully", Toast.LENGTH_SHORT).show();
    }
}
