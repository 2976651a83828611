// Stand-in for an obfuscated androidx.appcompat internal (AppCompatDelegateImpl.PanelFeatureState), with the members the merged callbacks read.
package g;

public class w_2 {
    public int a;
    public k.n_2 h;
}
