/*
 * Callback that takes the position of a tapped item; SelectableItemAdapter's list constructor
 * accepts one.
 */
package adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
