// Stands in for androidx.lifecycle's CreationExtras.Empty (obfuscated name).
package w0;

public class a_2 {
    public static final a_2 b = new a_2();
}
