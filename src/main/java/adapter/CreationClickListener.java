/*
 * Handles a tap on a saved creation by showing an interstitial ad through AdHelper and handing it
 * a ScreenContinuation built with tag 9, this row's path and false. The owner's fragment must be a
 * TaggedDelegate whose target is a CreationActivity, or the casts in onClick throw
 * ClassCastException.
 */
package adapter;

import android.view.View;

import callbacks.ScreenContinuation;
import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;

import app.ads.AdHelper;
import app.dispatch.TaggedDelegate;

public final class CreationClickListener implements View.OnClickListener {
    public final PostsAdapter owner;
    public final CreationViewHolder holder;
    public final String path;

    public CreationClickListener(PostsAdapter postsAdapter, CreationViewHolder creationHolder, String str) {
        this.owner = postsAdapter;
        this.holder = creationHolder;
        this.path = str;
    }

    @Override
    public void onClick(View view) {
        TaggedDelegate taggedDelegate = (TaggedDelegate) this.owner.fragment;
        ScreenContinuation runnable = new ScreenContinuation(9, taggedDelegate, this.path, false);
        AdHelper.showInterstitial((CreationActivity) taggedDelegate.target, runnable);
    }
}
