// Stand-in for an obfuscated ViewPager2 internal (the page-aware accessibility provider), with the member the merged callbacks read.
package g5;

public class s_2 {
    public Object d;
}
