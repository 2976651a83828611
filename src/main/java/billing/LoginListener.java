package billing;

import android.util.Log;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.LogInCallback;

/**
 * End of the store log-in with the app's user id at start (kind 8): only logged, the start goes on.
 */
public final class LoginListener implements LogInCallback {
    public final int kind;

    public LoginListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceived(CustomerInfo customerInfo, boolean created) {
        Log.d("StatusMaker", "Store log-in done");
    }

    @Override
    public void onError(PurchasesError error) {
        Log.d("StatusMaker", "Store log-in failed: " + error.getMessage());
    }
}
