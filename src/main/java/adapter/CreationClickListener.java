package adapter;

import android.view.View;

import com.google.android.gms.internal.measurement.O1_2;
import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;

import app.ads.AdHelper;
import app.dispatch.TaggedDelegate;

/**
 * On click, passes a runnable built from the stored path to AdHelper.showInterstitial.
 */
public final class CreationClickListener implements View.OnClickListener {
    public final PostsAdapter owner;
    public final ImageViewHolder2 holder;
    public final String path;

    public CreationClickListener(PostsAdapter postsAdapter, ImageViewHolder2 imageViewHolder2, String str) {
        this.owner = postsAdapter;
        this.holder = imageViewHolder2;
        this.path = str;
    }

    @Override
    public void onClick(View view) {
        PostsAdapter postsAdapter = this.owner;
        postsAdapter.getClass();
        this.holder.getPosition();
        // The adapter's fragment must be a TaggedDelegate whose target is a CreationActivity, or
        // these casts throw.
        TaggedDelegate taggedDelegate = (TaggedDelegate) postsAdapter.fragment;
        // getClass() only forces a NullPointerException if the delegate is null.
        taggedDelegate.getClass();
        O1_2 runnable = new O1_2(9, taggedDelegate, this.path, false);
        AdHelper.showInterstitial((CreationActivity) taggedDelegate.target, runnable);
    }
}
