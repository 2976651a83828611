// Stand-in for an obfuscated kotlinx.coroutines / Kotlin stdlib internal (the flow collection continuation), with the members the merged callbacks use.
package J6;

public class a_2 implements p6.f_2 {
    public K6.h a;
    public Object b;
    public int d;

    public a_2(Object owner, p6.f_2 completion) {
    }

    public Object getContext() {
        return null;
    }
}
