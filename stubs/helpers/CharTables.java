// Stand-in for a Glide internal (its hex digit table), with the member the merged callbacks read.
package helpers;

public class CharTables {
    public static final char[] digits = "0123456789abcdef".toCharArray();
}
