// Stands in for UMP's internal component (its consent-information and form-loader providers).
package consent;

import android.content.Context;

public class ConsentComponent {
    private static final ConsentComponent INSTANCE = new ConsentComponent();

    public Object infoProvider = CachedProvider.of(new UserStatus());
    public Object formLoaderProvider = CachedProvider.of(new FormLoader());

    public static ConsentComponent of(Context context) {
        return INSTANCE;
    }
}
