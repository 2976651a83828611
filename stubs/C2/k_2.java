// Stand-in for an obfuscated Firebase transport internal (SchemaManager), with the members the merged callbacks use.
package C2;

import android.content.Context;

public class k_2 {
    public static int d;

    public k_2(Context context, String databaseName, Integer schemaVersion) {
    }
}
