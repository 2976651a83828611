/*
 * Base activity for screens that extend it. Before any view is built, it applies the saved
 * language to the resources and caches localized validation strings in static fields. It also
 * marks the window secure and shows a no-internet dialog that the user cannot cancel. The
 * ConnectivityReceiver is created in onCreate with a weak reference back to the activity. It is
 * registered for connectivity broadcasts in onResume and unregistered in onPause, so it only
 * listens while the screen is in the foreground. The dialog's button uses MultiClickListener kind
 * 0, which dismisses the dialog only once the network check passes.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import config.AdConfig;
import app.dispatch.ActivityCallback;
import androidx.core.os.LocaleListCompat;
import app.network.NetworkUtils;

import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.R;
import com.dalvolia.statusmaker.photoeditor.Service.ConnectivityReceiver;

import java.lang.ref.WeakReference;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity implements ActivityCallback {
    /**
     * Created once per instance in onCreate, so it already exists when onResume registers it.
     */
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Kept so showNoInternetDialog can skip building a second dialog while one is showing, and so
     * MultiClickListener kind 0 can dismiss it.
     */
    public Dialog noInternetDialog;
    /**
     * Set to this in onCreate, and used as the Context for the toast shown when the retry button
     * still finds no network.
     */
    public BaseActivity rootActivity;

    // Builds a Custom Tabs view intent by hand and opens the given URL with it
    public static void openInCustomTab(Context context, String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // A freshly built intent has no extras, so this check always passes and a null session
            // binder is added; the presence of the session extra is what asks a Custom Tabs
            // browser to handle the view.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(Uri.parse(url));
            // Any failure, such as no app able to handle the URL, is only printed, and the caller
            // gets no signal.
            context.startActivity(intent, (Bundle) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // super runs first so that getResources() below has a base context to read from.
        super.attachBaseContext(context);
        // The language tag is applied to the resource configuration and, on API 34 and above
        // (SDK_INT > 33), also to AppCompat's per-app locales.
        String language = AdConfig.getLanguage();
        try {
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(new Locale(language));
            // Layout direction is taken from an English locale, so layouts stay left-to-right
            // whatever language is set.
            configuration.setLayoutDirection(new Locale("en"));
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            if (Build.VERSION.SDK_INT > 33) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These are read after the locale change, so the shared static copies hold text in the
        // chosen language; each activity start overwrites them again.
        MyApp.usernameMsg = getString(R.string.txt_uname_msg);
        MyApp.passwordMsg = getString(R.string.txt_pwd_msg);
        MyApp.passwordWrongMsg = getString(R.string.txt_pwd_wrong_msg);
        MyApp.emailMsg = getString(R.string.txt_email_msg);
        MyApp.emailWrongMsg = getString(R.string.txt_email_wrong_msg);
        MyApp.phoneMsg = getString(R.string.txt_phone_msg);
        MyApp.loginButtonText = getString(R.string.action_btn_login);
        MyApp.mobileNumberMsg = getString(R.string.txt_mobileno_msg);
    }

    /**
     * Returns early for finishing or destroyed activities, where showing a dialog would fail for
     * lack of a valid window. A new dialog is built only when none exists or the previous one is
     * hidden, so repeated calls while it is visible do nothing.
     */
    public final void showNoInternetDialog(BaseActivity baseActivity) {
        if (baseActivity.isFinishing() || baseActivity.isDestroyed()) return;

        Dialog dialog = this.noInternetDialog;
        if (dialog == null || !dialog.isShowing()) {
            this.noInternetDialog = new Dialog(baseActivity);
            View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_custom, (ViewGroup) null);
            this.noInternetDialog.setContentView(inflate);
            // Full width (-1, match parent) and wrap-content height (-2), centered, with a
            // transparent window background so the layout's own shape shows.
            this.noInternetDialog.getWindow().setLayout(-1, -2);
            this.noInternetDialog.getWindow().setGravity(Gravity.CENTER);
            this.noInternetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Back presses and outside taps are ignored, so the button is the only way out, and it
            // dismisses only when connected.
            this.noInternetDialog.setCancelable(false);
            ((TextView) inflate.findViewById(R.id.dlgBtnDone)).setOnClickListener(new MultiClickListener(this, 0, baseActivity));
            this.noInternetDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which blocks screenshots and hides the
        // window content in the recent-apps view.
        getWindow().setFlags(8192, 8192);
        this.rootActivity = this;
        // The receiver holds the activity only through a weak reference, so it does not keep a
        // finished activity alive.
        ConnectivityReceiver receiver = new ConnectivityReceiver(3);
        receiver.screenRef = new WeakReference(this);
        this.connectivityReceiver = receiver;
        // Checked once at creation; later changes reach the receiver only while it is registered
        // between onResume and onPause.
        if (!NetworkUtils.isConnected(this)) {
            showNoInternetDialog(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught and printed.
            unregisterReceiver(this.connectivityReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The CONNECTIVITY_CHANGE broadcast is registered at runtime here and paired with the
        // unregister call in onPause.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(this.connectivityReceiver, intentFilter);
    }
}
