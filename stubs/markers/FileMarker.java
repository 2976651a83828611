// Stands in for two Crashlytics classes under one name: CrashlyticsFileMarker and CompositeTrimmingStrategy.
package markers;

public class FileMarker {
    public Object fileName;
    public Object store;

    public FileMarker(String fileName, int kind, Object store) {
        this.fileName = fileName;
        this.store = store;
    }

    public FileMarker(trimming.TrimmingStrategy... strategies) {
    }
}
