/*
 * Stand-in for an ad-SDK parcel helper under the name the app calls (the SDK's internals are not
 * public): writes a binder or a parcelable into a parcel.
 */
package c.f.b.a.f.a;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class CR {

    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A 0 for null, else a 1 followed by the parcelable. */
    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
