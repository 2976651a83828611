// Stand-in for an obfuscated kotlinx.coroutines / Kotlin stdlib internal (SafeCollector), with the members the merged callbacks call.
package K6;

public class h {
    public h(J6.c_2 collector, Object context) {
    }

    public void releaseIntercepted() {
    }
}
