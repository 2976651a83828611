// Stand-in for an obfuscated Google UMP consent SDK internal (the component factory; the same merged class also holds a picker binding's views b, c, d, e, h), with the members the merged callbacks use.
package s3;

import android.content.Context;

public class b_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object g = new F();
    public Object h;

    public static b_2 b(Context context) {
        return new b_2();
    }
}
