// Stands in for a library holder of one reference.
package app.callbacks2;

public class RefHolder {
    public Object ref;
}
