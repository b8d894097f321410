/*
 * Stand-in for an ad-SDK binder interface under the name the app calls (the SDK's internals are
 * not public); a_3.a wraps a binder as this interface.
 */
package c.f.b.a.d;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "c.f.b.a.d.a_2";

    abstract class a_3 extends Binder implements a_2 {

        /** The local object behind binder when there is one, else a proxy for the remote one. */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
