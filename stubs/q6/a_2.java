// Stand-in for an obfuscated kotlinx.coroutines / Kotlin stdlib internal (CoroutineSingletons), with the member the merged callbacks read.
package q6;

public enum a_2 {
    COROUTINE_SUSPENDED
}
