// Stand-in for an obfuscated androidx.appcompat internal (MenuPresenter.Callback), with the methods the merged callbacks override.
package k;

public interface z_2 {
    void b(n_2 menu, boolean allMenusAreClosing);

    boolean g(n_2 menu);
}
