// Stands in for the Facebook SDK's NativeAppLoginMethodHandler (obfuscated members).
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public void j(LoginClient.Request request, Bundle values) {
    }

    public void p(LoginClient.Request request, Bundle values) {
    }

    public void o(LoginClient.Request request, String error, String errorMessage, String errorCode) {
    }
}
