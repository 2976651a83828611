// Stands in for play-services-appset's client (obfuscated name): its fallback client.
package b5;

public class c_2 {
    public Object c;
}
