// Stands in for the Facebook SDK's PlatformServiceClient (obfuscated name): reply code, context, result.
package com.facebook.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

public class l_2 implements ServiceConnection {
    public Context a;
    public int g;

    public void a(Bundle result) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
