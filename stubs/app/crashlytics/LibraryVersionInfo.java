// Stands in for Firebase's LibraryVersion.
package app.crashlytics;

public class LibraryVersionInfo {
    public final String name;
    public final String version;

    public LibraryVersionInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
