// Stand-in for Play Core's com.google.android.play.core.review.ReviewInfo: the store's go-ahead for one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
