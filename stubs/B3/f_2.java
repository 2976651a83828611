// Stand-in for an obfuscated play-services-tasks internal (OnSuccessListener), with the method the merged callbacks override.
package B3;

public interface f_2 {
    void onSuccess(Object result);
}
