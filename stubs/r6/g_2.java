// Stand-in for an obfuscated kotlinx.coroutines / Kotlin stdlib internal (a suspend lambda), named as a type only.
package r6;

public class g_2 {
}
