// Stand-in for an obfuscated androidx.core internal (WindowInsetsCompat), with the members the merged callbacks use.
package c0;

public class D0_2 {
    public B0_2 a;

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }

    public int d() {
        return 0;
    }

    public D0_2 f(int left, int top, int right, int bottom) {
        return this;
    }
}
