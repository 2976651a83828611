/*
 * Feeds a ViewPager with fragments registered through addFragment, keeping each page's fragment in
 * the FragmentManager instead of recreating it. The pager calls startUpdate, then instantiateItem
 * and destroyItem, then finishUpdate. The middle calls queue add, attach and detach operations on
 * one shared transaction, which finishUpdate commits and clears. Pages that leave the pager are
 * only detached, so the fragment instance and its state stay with the manager until
 * instantiateItem attaches it again.
 */
package adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public final class FragmentTabAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final int behavior;
    public FragmentTransaction currentTransaction = null;
    /**
     * Reset to null when the page holding this fragment is destroyed.
     */
    public Fragment currentPrimary = null;
    public final ArrayList fragments = new ArrayList();
    /**
     * addFragment keeps this list parallel to fragments, one title per page at the same index.
     */
    public final ArrayList fragmentTitles;
    public boolean updating;
    public FragmentTabAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.fragmentTitles = new ArrayList();
    }

    @Override
    public final void startUpdate(ViewGroup pagerHost) {
        // -1 is View.NO_ID; the pager needs a real id because instantiateItem adds fragments into
        // the container by its id.
        if (pagerHost.getId() != -1) {
        } else {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object fragment) {
        // Opened lazily, so several destroy and instantiate calls in one update share a single
        // transaction.
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        this.currentTransaction.detach((Fragment) fragment);
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    /**
     * The page at position is its fragment: added to the pager the first time, attached again
     * after destroyItem detached it; the transaction is committed by finishUpdate.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        Fragment fragment = (Fragment) this.fragments.get(position);
        if (fragment.isDetached()) {
            this.currentTransaction.attach(fragment);
        } else if (!fragment.isAdded()) {
            this.currentTransaction.add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction fragmentTransaction = this.currentTransaction;
        if (fragmentTransaction != null) {
            // If a commit is already in progress in this adapter, this transaction is dropped
            // without being committed; it is cleared in both cases.
            if (!this.updating) {
                try {
                    this.updating = true;
                    // commitNow runs the operations right away, so fragment views exist before the
                    // pager lays them out; AllowingStateLoss lets it run even after the activity
                    // has saved its state.
                    fragmentTransaction.commitNowAllowingStateLoss();
                } finally {
                    this.updating = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page matches the fragment whose root view it is.
        return ((Fragment) object).getView() == view;
    }

    /**
     * getCount reads fragments directly, so add pages before the pager is attached, or call
     * notifyDataSetChanged afterwards.
     */
    public final void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        this.fragmentTitles.add(str);
    }
}
