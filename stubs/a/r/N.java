/*
 * Stand-in for an ad-SDK helper under the name Utils calls (the SDK's internals are not public):
 * logs a value under a tag.
 */
package a.r;

import android.util.Log;

public final class N {
    private static final String TAG = "Ads";

    public static void a(Object value, String tag) {
        Log.v(TAG, tag + ": " + value);
    }
}
