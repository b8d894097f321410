/*
 * Runs a kit's background setup as a high-priority task and times it: doInBackground starts a
 * trace, calls kit.doInBackground unless cancelled, then stops the trace.
 */
package app.kit.init;

import lib.kit.sdk.core.services.common.TimingTrace;
import lib.kit.sdk.core.services.concurrency.PriorityTask;
import lib.kit.sdk.core.services.concurrency.TaskPriority;

public class KitInitTask<Result> extends PriorityTask<Void, Void, Result> {
    public final SdkKit<Result> kit;

    public KitInitTask(SdkKit<Result> kit) {
        this.kit = kit;
    }

    @Override
    public Result doInBackground(Void... voids) {
        TimingTrace trace = startTrace("doInBackground");
        Result result = null;
        // A task cancelled before this point returns null without calling the kit, but the trace
        // is still stopped.
        if (!isCancelled()) {
            result = kit.doInBackground();
        }
        trace.stop();
        return result;
    }

    @Override
    public TaskPriority getPriority() {
        return TaskPriority.HIGH;
    }

    public final TimingTrace startTrace(String name) {
        // The trace name joins the kit identifier and the step, for example "<id>.doInBackground",
        // grouped under "KitInitialization".
        TimingTrace trace = new TimingTrace(kit.getIdentifier() + "." + name, "KitInitialization");
        trace.start();
        return trace;
    }
}
