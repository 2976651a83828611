// Stand-in for com.google.firebase.crashlytics.CrashlyticsRegistrar (Firebase Crashlytics): registers nothing, records nothing.
package com.google.firebase.crashlytics;

public final class CrashlyticsRegistrar {
}
