// Stand-in for a Play Core internal (the dagger app module), with the member the merged callbacks read.
package playcore;

import android.content.Context;

public class AppModule {
    public Context context;
}
