// Stand-in for an obfuscated kotlinx.coroutines / Kotlin stdlib internal (Flow), with the method the merged callbacks override.
package J6;

public interface b_2 {
    Object k(c_2 collector, p6.f_2 completion);
}
