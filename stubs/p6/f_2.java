// Stand-in for an obfuscated kotlinx.coroutines / Kotlin stdlib internal (Continuation), named as a type only.
package p6;

public interface f_2 {
}
