// Stands in for a library holder of one reference.
package app.callbacks;

public class RefHolder {
    public Object ref;
}
