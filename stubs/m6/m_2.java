// Stand-in for an obfuscated kotlinx.coroutines / Kotlin stdlib internal (Unit), with the member the merged callbacks read.
package m6;

public class m_2 {
    public static final m_2 a = new m_2();
}
