// Stand-in for a RecyclerView internal (AdapterHelper.Callback, not public), with no members overridden.
package widget;

public interface ItemCallback {
}
