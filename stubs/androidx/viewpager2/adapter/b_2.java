// Stand-in for an obfuscated ViewPager2 internal (FragmentStateAdapter's max-lifecycle enforcer), told to update.
package androidx.viewpager2.adapter;

public class b_2 {
    public void b(boolean force) {
    }
}
