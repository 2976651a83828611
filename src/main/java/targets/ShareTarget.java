package targets;

/**
 * A feed post whose image was downloaded for the export gate: the save flow's dispatcher (holding
 * the ShareTask) and the downloaded image's path.
 */
public final class ShareTarget {
    public final Object dispatcher;
    public final String outputPath;

    public ShareTarget(Object dispatcher, String outputPath) {
        this.dispatcher = dispatcher;
        this.outputPath = outputPath;
    }
}
