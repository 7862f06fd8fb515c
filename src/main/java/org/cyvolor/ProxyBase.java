package org.cyvolor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a binder interface: writes the interface token and sends calls through the
 * binder.
 */
public class ProxyBase {
    private final IBinder binder;
    private final String descriptor;

    protected ProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public IBinder asBinder() {
        return binder;
    }

    protected Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The token goes first so that the serving side can check the interface before it reads
        // any arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data (recycled here) and returns the reply, which the caller recycles.
     */
    protected Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a two-way call that waits for the reply.
            binder.transact(code, data, reply, 0);
            // Rethrows an exception that the serving side wrote into the reply, before the caller
            // reads results.
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
