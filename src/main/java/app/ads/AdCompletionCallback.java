/*
 * Completion hook that the ad callbacks run once, then clear from AdHelper.adCallback.
 */
package app.ads;

public interface AdCompletionCallback {
    void onComplete();
}
