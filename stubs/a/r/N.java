/*
 * Stand-in for an ad-SDK helper under the name the app calls (the SDK's internals are not
 * public): reads an int preference, and logs.
 */
package a.r;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

public final class N {
    private static final String TAG = "Ads";

    /** The int stored under key in the default shared preferences, or defaultValue. */
    public static int a(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void a(Object value, String tag) {
        Log.v(TAG, tag + ": " + value);
    }

    public static void c(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
