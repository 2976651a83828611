/*
 * DeleteConfirmListener calls this with the size of subs after removing one entry.
 */
package adapter;

public interface OnCountChangedListener {
    void onCountChanged(int i);
}
