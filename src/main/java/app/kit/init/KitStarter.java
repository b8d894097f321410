/*
 * Starts kits in argument order by creating one KitInitTask per kit and executing it; passing no
 * kits starts nothing.
 */
package app.kit.init;

import android.content.Context;

/**
 * Starts kits: each one's background work runs in its own KitInitTask.
 */
public class KitStarter {

    @SafeVarargs
    public static void start(Context context, SdkKit<?>... kits) {
        for (SdkKit<?> kit : kits) {
            new KitInitTask<>(kit).execute();
        }
    }
}
