/*
 * Stand-in for the crash-reporting SDK's timing trace (that SDK is not served): a named trace in a
 * category; stop() logs the time since start() under the category.
 */
package lib.kit.sdk.core.services.common;

import android.os.SystemClock;
import android.util.Log;

public class TimingTrace {
    private final String eventName;
    private final String tag;
    private long startTime;

    public TimingTrace(String eventName, String tag) {
        this.eventName = eventName;
        this.tag = tag;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        Log.v(tag, eventName + ": " + (SystemClock.elapsedRealtime() - startTime) + "ms");
    }
}
