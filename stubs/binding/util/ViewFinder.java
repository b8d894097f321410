/*
 * Stand-in for butterknife's view-lookup helpers under the name the generated bindings call:
 * each member hands on to butterknife.internal.Utils.
 */
package binding.util;

import android.view.View;

import butterknife.internal.Utils;

public final class ViewFinder {

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
