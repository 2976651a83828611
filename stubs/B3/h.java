// Stand-in for an obfuscated play-services-tasks internal (SuccessContinuation), with the method the merged callbacks override.
package B3;

public interface h {
    q_2 m(Object result);
}
