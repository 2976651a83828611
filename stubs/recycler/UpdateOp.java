// Stand-in for a RecyclerView internal (AdapterHelper.UpdateOp, not public), with the members the merged callbacks read.
package recycler;

public class UpdateOp {
    public int cmd;
    public int positionStart;
    public int itemCount;
}
