// Stands in for R8-merged library callbacks chosen by kind (a deferred handler, a store function).
package app.crashlytics;

public class KindCallback {
    public final int kind;

    public KindCallback(int kind) {
        this.kind = kind;
    }
}
