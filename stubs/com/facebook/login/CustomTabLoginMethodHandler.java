// Stands in for the Facebook SDK's CustomTabLoginMethodHandler (obfuscated members).
package com.facebook.login;

import android.os.Bundle;

public class CustomTabLoginMethodHandler {
    public void j(LoginClient.Request request, Bundle values) {
    }

    public void o(LoginClient.Request request, Bundle values, com.facebook.i error) {
    }
}
