package adapter;

import android.view.View;

/**
 * Set on a feed row itself: a tap on the row outside its buttons does nothing (the row only
 * swallows the click).
 */
public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener() {
    }

    @Override
    public void onClick(View view) {
    }
}
