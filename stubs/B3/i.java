// Stand-in for an obfuscated play-services-tasks internal (TaskCompletionSource), with the member the merged callbacks call.
package B3;

public class i {
    public void d(Object result) {
    }
}
