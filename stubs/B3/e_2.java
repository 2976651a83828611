// Stand-in for an obfuscated play-services-tasks internal (OnFailureListener), with the method the merged callbacks override.
package B3;

public interface e_2 {
    void onFailure(Exception e);
}
