// Stands in for Crashlytics' event-file name filter (kind 3 keeps "event" files).
package util;

import java.io.File;
import java.io.FilenameFilter;

public final class SortFilter implements FilenameFilter {
    public final int kind;

    public SortFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind != 3 || name.startsWith("event");
    }
}
