// Stand-in for Google Play services' ObjectWrapper (an object handed across a remote interface).
package app.dynamic;

public class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
