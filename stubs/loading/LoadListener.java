// Stands in for UMP's ConsentForm.OnConsentFormDismissedListener under the name the consent step implements (the UMP callback is passed on to onEmojiCompatLoaded).
package loading;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public interface LoadListener extends ConsentForm.OnConsentFormDismissedListener {
    void onEmojiCompatLoaded(androidx.emoji2.text.n_2 error);

    @Override
    default void onConsentFormDismissed(FormError formError) {
        androidx.emoji2.text.n_2 error = null;
        if (formError != null) {
            error = new androidx.emoji2.text.n_2();
            error.a = formError.getMessage();
        }
        onEmojiCompatLoaded(error);
    }
}
