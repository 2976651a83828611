// Stand-in for a Google Play services base internal (RemoteCall), with the method the merged callbacks override.
package api;

public interface RemoteAction {
    void accept(Object client, Object source);
}
