// Stands in for two library holders under one name: Crashlytics' CachedSettingsIo and androidx.core's InputContentInfoCompat.
package content;

public class ContentWrapper {
    public Object impl;

    public ContentWrapper(Object fileStore) {
    }
}
