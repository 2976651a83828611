package adapter;

import pager.PagerAdapter;
import pager.PagerHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.W_2;
import androidx.fragment.app.a_2;

import java.util.ArrayList;

/**
 * Pages fragments through one lazily created transaction that destroyItem fills and finishUpdate
 * commits. addFragment keeps fragments and fragmentTitles index-aligned.
 */
public final class FragmentTabAdapter extends PagerAdapter {
    public final W_2 fragmentManager;
    public final int behavior;
    public a_2 currentTransaction = null;
    public Fragment currentPrimary = null;
    public final ArrayList fragments = new ArrayList();
    public final ArrayList fragmentTitles;
    public boolean updating;
    public FragmentTabAdapter(W_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.fragmentTitles = new ArrayList();
    }

    @Override
    public final void checkViewPager(PagerHost pagerHost) {
        // -1 is View.NO_ID; the pager needs a real view id.
        if (pagerHost.getId() != -1) {
        } else {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final void destroyItem(Fragment fragment) {
        if (this.currentTransaction == null) {
            W_2 fragmentManager = this.fragmentManager;
            this.currentTransaction = new a_2(fragmentManager);
        }
        this.currentTransaction.e(fragment);
        // Drops the primary reference once that fragment is removed, so it is not held afterwards.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate() {
        a_2 fragmentTransaction = this.currentTransaction;
        if (fragmentTransaction != null) {
            // updating guards against re-entry. A nested call drops the pending transaction
            // without committing it.
            if (!this.updating) {
                try {
                    this.updating = true;
                    if (fragmentTransaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    fragmentTransaction.p.y(fragmentTransaction, true);
                } finally {
                    this.updating = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    public final void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        this.fragmentTitles.add(str);
    }
}
