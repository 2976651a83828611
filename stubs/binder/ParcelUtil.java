// Stand-in for a Google Play services base internal (its parcel helper), with the member the merged callbacks read.
package binder;

public class ParcelUtil {
    public static int flag;
}
