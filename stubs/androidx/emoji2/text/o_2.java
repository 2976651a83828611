// Stands in for emoji2's FontRequestMetadataLoader (obfuscated name): its lock and executor.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class o_2 {
    public final Object d = new Object();
    public Executor f;
}
