// Stand-in for an obfuscated Material internal (BaseTransientBottomBar), with the members the merged callbacks use.
package b4;

public class g_2 {
    public int m;
    public int n;
    public int o;

    public void e() {
    }
}
