/*
 * Stand-in for the crash-reporting SDK's priority task (that SDK is not served): an AsyncTask that
 * names its priority.
 */
package lib.kit.sdk.core.services.concurrency;

import android.os.AsyncTask;

public abstract class PriorityTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public abstract TaskPriority getPriority();
}
