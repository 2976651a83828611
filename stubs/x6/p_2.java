// Stand-in for an obfuscated kotlinx.coroutines / Kotlin stdlib internal (Function2), with the member the merged callbacks call.
package x6;

public interface p_2 {
    Object invoke(Object first, Object second);
}
