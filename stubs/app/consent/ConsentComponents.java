// Stand-in for a Google UMP internal (its component graph: the form loader, the consent information, the executor).
package app.consent;

import android.content.Context;

public class ConsentComponents {
    private static ConsentComponents instance;

    public final Object executor = new BackgroundExecutor();
    public final Object formLoaderProvider;
    public final Object consentInfoProvider;

    private ConsentComponents() {
        formLoaderProvider = new LazyProvider(new FormLoader());
        consentInfoProvider = new LazyProvider(new UserStatus(this));
    }

    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }
}
