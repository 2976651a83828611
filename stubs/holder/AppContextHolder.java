// Stand-in for a Play Core internal (the dagger context module), with the member the merged callbacks read.
package holder;

public class AppContextHolder {
    public Object context;
}
