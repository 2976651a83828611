// Stands in for RevenueCat's GoogleDeviceIdentifiersFetcher (no device identifiers are fetched).
package com.revenuecat.purchases.google.attribution;

import android.app.Application;

import kotlin.jvm.functions.Function1;

public class GoogleDeviceIdentifiersFetcher {
    public static void a(GoogleDeviceIdentifiersFetcher fetcher, Application application, Function1<Object, kotlin.Unit> completion) {
    }
}
