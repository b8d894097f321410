/*
 * Stand-in for an ad-SDK binder proxy under the name the app calls (the SDK's internals are not
 * public): a() obtains a parcel with the interface token, b() transacts it on the remote binder.
 */
package c.f.b.a.f.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AR implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public AR(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data under code, recycles it, and throws the exception the reply carries. */
    public void b(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
