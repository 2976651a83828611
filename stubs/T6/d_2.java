// Stands in for OkHttp's TaskRunner (obfuscated name): its shared instance.
package T6;

public class d_2 {
    public static final d_2 h = new d_2();
}
