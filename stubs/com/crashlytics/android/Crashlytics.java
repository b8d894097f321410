/*
 * Stand-in for the crash-reporting SDK's Crashlytics kit (that SDK is not served, and there is no
 * report server here): its background work readies it, and logException writes the report it
 * would send to the app's log.
 */
package com.crashlytics.android;

import android.util.Log;

import app.kit.init.SdkKit;

public class Crashlytics extends SdkKit<Boolean> {
    private static final String TAG = "Crashlytics";
    private static volatile boolean ready;

    @Override
    public Boolean doInBackground() {
        ready = true;
        return ready;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    /**
     * Only logs here; the real Crashlytics queues the non-fatal report for its server.
     */
    public static void logException(Throwable throwable) {
        Log.e(TAG, ready ? "Non-fatal exception" : "Non-fatal exception before the kit started", throwable);
    }
}
