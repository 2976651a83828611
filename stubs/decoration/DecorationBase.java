// Stands in for recyclerview's RecyclerView.ItemDecoration, under the name the carousel copy extends.
package decoration;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DecorationBase extends RecyclerView.ItemDecoration {
}
