// Stands in for viewpager2's FragmentStateAdapter (obfuscated name): its grace-period flag.
package androidx.viewpager2.adapter;

public class c_2 {
    public boolean i;

    public void n() {
    }
}
