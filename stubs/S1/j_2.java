// Stand-in for an obfuscated play-services-tasks internal (Tasks), with the member the merged callbacks call.
package S1;

public class j_2 {
    public static B3.q_2 k(Object result) {
        return new B3.q_2();
    }
}
