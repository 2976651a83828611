// Stand-in for a Play Core internal (the dagger provider interface), with the method the merged callbacks override.
package inject;

public interface Provider {
    Object provide();
}
