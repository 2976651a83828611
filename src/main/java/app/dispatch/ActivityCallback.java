package app.dispatch;

import app.ui.listeners.BaseActivity;

/**
 * A screen the connectivity receiver tells when the connection is lost.
 */
public interface ActivityCallback {
    void showNoInternetDialog(BaseActivity activity);
}
