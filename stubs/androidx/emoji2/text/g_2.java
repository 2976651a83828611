// Stands in for emoji2's MetadataRepoLoader (obfuscated name).
package androidx.emoji2.text;

public interface g_2 {
    void b(Object callback);
}
