package app.kit.init;

import android.content.Context;

/**
 * Starts kits: each one's background work runs in its own KitInitTask.
 */
public class f {

    @SafeVarargs
    public static void a(Context context, SdkKit<?>... kits) {
        for (SdkKit<?> kit : kits) {
            new KitInitTask<>(kit).execute();
        }
    }
}
