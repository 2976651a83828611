// Stands in for appcompat's Toolbar menu-item listener (obfuscated name): the toolbar it belongs to.
package k;

public class p_2 {
    public Object a;
}
