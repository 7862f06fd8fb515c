package com.google.android.gms.common;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play services certificates service at the other end of the binder. It reads a
 * verifyCertificate call (interface token, code 5, the two parcelable arguments) and answers false:
 * nothing can be verified here.
 */
public class CertificatesService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGoogleCertificatesApi";
    private static final int VERIFY_CERTIFICATE = 5;

    /** How many verifyCertificate calls were read, and how many of their arguments were present. */
    public int calls;
    public int presentArguments;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != VERIFY_CERTIFICATE) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        calls++;
        // Reads only each argument's presence flag, 1 or 0, not its body.
        presentArguments += data.readInt() + data.readInt();
        reply.writeNoException();
        reply.writeInt(0);
        return true;
    }
}
