// Stands in for R8-merged Crashlytics objects built by kind (settings defaults, a trimming strategy, a continuation).
package defaults;

import trimming.TrimmingStrategy;

public class Fallback implements TrimmingStrategy {
    public final int kind;

    public Fallback(int kind) {
        this.kind = kind;
    }

    public static Object defaultSettings(Object clock) {
        return new Object();
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        return elements;
    }
}
