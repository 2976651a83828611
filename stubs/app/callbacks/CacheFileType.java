// Stand-in for a Lottie internal (the network file types), with the members the merged callbacks use.
package app.callbacks;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
