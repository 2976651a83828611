// Stand-in for an obfuscated play-services-tasks internal (OnCanceledListener), with the method the merged callbacks override.
package B3;

public interface c_2 {
    void b();
}
