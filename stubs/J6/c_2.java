// Stand-in for an obfuscated kotlinx.coroutines / Kotlin stdlib internal (FlowCollector), named as a type only.
package J6;

public interface c_2 {
}
