// Stand-in for an obfuscated androidx.appcompat internal (the reflective lookup of ViewUtils), with the members the merged callbacks use.
package l;

import java.lang.reflect.Method;

public class e1_2 {
    public static boolean a;
    public static Method b;
}
