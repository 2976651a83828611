// Stand-in for an obfuscated provider interface (probably javax.inject.Provider), with the method the merged callbacks override.
package x2;

public interface b_2 {
    Object get();
}
