// Stands in for emoji2's loader callback wrapper (obfuscated name).
package androidx.emoji2.text;

public class i {
    public i(Object callback, Object executor) {
    }
}
