// Stand-in for a Play Core internal (the dagger provider of a value), with the method the merged callbacks override.
package provider;

public interface ValueSource {
    Object get();
}
