/*
 * Robolectric tests of KitInitTask's tracing and cancellation: one waits for the trace the app's
 * own start leaves, and the other calls doInBackground directly on the test thread, before and
 * after cancel.
 */
package app.kit.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KitInitTaskTest {

    /**
     * Messages logged so far under the KitInitialization tag; each traced run writes one that
     * begins with the kit's identifier and ".doInBackground: ".
     */
    private static List<String> traces() {
        return ShadowLog.getLogsForTag("KitInitialization").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void appStartRunsTheCrashReportingKitThroughATimedTask() throws Exception {
        // MyMind, created for this test, has started the kit's task on a background thread.
        long deadline = System.currentTimeMillis() + 10_000;
        while (traces().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Tasks started by earlier tests' apps may log here too; all of them are the same kit's.
        assertFalse(traces().isEmpty());
        assertTrue(traces().stream().allMatch(msg -> msg.startsWith("com.crashlytics.sdk.android:crashlytics.doInBackground: ")));
    }

    @Test
    public void aCancelledTaskSkipsTheKitsWorkAndReturnsNull() {
        boolean[] ran = {false};
        KitInitTask<String> task = new KitInitTask<>(new SdkKit<String>() {
            @Override
            public String doInBackground() {
                ran[0] = true;
                return "done";
            }

            @Override
            public String getIdentifier() {
                return "core";
            }
        });
        assertEquals("done", task.doInBackground());
        ran[0] = false;
        // cancel(false) only sets the cancelled flag; the direct call after it must see the flag,
        // skip the kit and give null.
        task.cancel(false);
        assertNull(task.doInBackground());
        assertFalse(ran[0]);
        // The trace is stopped for the cancelled run too.
        assertEquals(2, traces().stream().filter(msg -> msg.startsWith("core.doInBackground: ")).count());
    }
}
