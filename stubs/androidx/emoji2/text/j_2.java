// Stands in for emoji2's font-request loader (obfuscated name): its context.
package androidx.emoji2.text;

import android.content.Context;

public class j_2 {
    public Context b;
}
