// Stands in for emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package loading;

public interface LoadCallback {
    void onFailed(Throwable error);
}
