/*
 * Adapts ViewPager2 page events to one receiver chosen by kind, with target holding that receiver.
 * Kind 0 updates the intro button text, kind 1 fans every event out to a list of callbacks, kind 2
 * passes false to b on a viewpager2 adapter object, and kinds 3 and 4 forward scroll and selection
 * positions to a page transformer or an indicator. Events a kind does not handle are ignored, as
 * are unknown kinds.
 */
package app.ui.listeners;

import com.dalvolia.statusmaker.photoeditor.Activity.IntroActivity;
import com.dalvolia.statusmaker.photoeditor.R;

import effects.PageTransformer;
import indicator.IndicatorConfigHolder;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

// Page change callback whose behaviour depends on kind; kind 1 forwards every event to a list of callbacks.
public final class PageChangeDispatcher extends OnPageChangeCallback {
    /**
     * The no-argument form builds the fan-out dispatcher with an empty list of initial capacity 3;
     * callbacks must be added to that list before events reach them.
     */
    public PageChangeDispatcher() {
        this.kind = 1;
        this.target = new ArrayList<OnPageChangeCallback>(3);
    }
    public final Object target;
    /**
     * Fixed at construction; target must have the type this kind expects, or the cast in the
     * handler throws ClassCastException.
     */
    public final int kind;
    public PageChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    private final void notifyScrolled(int position, float offset, int offsetPixels) {
    
    
    }
    
    private final void notifySelected(int position) {
    
    
    }
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (kind) {
            case 0: {
    
            }
            break;
            case 1: {
                // The iterator is fail-fast, so a callback that adds or removes list entries
                // during this loop makes next throw ConcurrentModificationException, which is
                // rethrown as IllegalStateException with the original cause.
                try {
                    Iterator<OnPageChangeCallback> it = ((ArrayList<OnPageChangeCallback>) target).iterator();
                    while (it.hasNext()) {
                        it.next().onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            break;
            // On any scroll state change, kind 2 calls b(false) on its adapter object, the same
            // call it makes on page selection.
            case 2: {
                ((androidx.viewpager2.adapter.b_2) target).b(false);
            }
            break;
            case 4: {
                ((IndicatorConfigHolder) target).getClass();
            }
            break;
        }
    }
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        switch (kind) {
            case 0: {
    
            }
            break;
            case 1: {
                try {
                    Iterator<OnPageChangeCallback> it = ((ArrayList<OnPageChangeCallback>) target).iterator();
                    while (it.hasNext()) {
                        it.next().onPageScrolled(position, offset, offsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            break;
            // Only position and offset are forwarded; offsetPixels is dropped.
            case 3: {
                ((PageTransformer) target).onScroll(position, offset);
            }
            break;
            case 4: {
                ((IndicatorConfigHolder) target).onScroll(position, offset);
            }
            break;
        }
    }
    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 0: {
                IntroActivity introActivity = (IntroActivity) target;
                // Positions 0 and 1 show the next label; position 2 and any later page show the
                // start label.
                if (position == 0) {
                    introActivity.nextButton.setText(introActivity.getString(R.string.intro_next));
                } else if (position == 1) {
                    introActivity.nextButton.setText(introActivity.getString(R.string.intro_next));
                } else {
                    introActivity.nextButton.setText(introActivity.getString(R.string.intro_start));
                }
            }
            break;
            case 1: {
                try {
                    Iterator<OnPageChangeCallback> it = ((ArrayList<OnPageChangeCallback>) target).iterator();
                    while (it.hasNext()) {
                        it.next().onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            break;
            case 2: {
                ((androidx.viewpager2.adapter.b_2) target).b(false);
            }
            break;
            case 4: {
                ((IndicatorConfigHolder) target).onSelect(position);
            }
            break;
        }
    }
}
