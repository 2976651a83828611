// Stand-in for an obfuscated firebase-encoders-json internal (the encoder configuration), with the members the merged callbacks read.
package U4;

public class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
