// Stands in for androidx.lifecycle's Lifecycle.Event (obfuscated name).
package androidx.lifecycle;

public class l_2 {
}
