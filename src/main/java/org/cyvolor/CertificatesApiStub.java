/*
 * Turns a raw binder into the certificate-check interface. A binder whose local interface for the
 * shared descriptor already implements it is returned as is; any other binder is wrapped in the
 * parcel-writing proxy.
 */
package org.cyvolor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertificatesApiStub extends StubBase implements CertificatesApi {
    public static CertificatesApi asInterface(IBinder binder) {
        CertificatesApi certificatesApi;
        // A null binder yields null, not a proxy, so callers must check the result.
        if (binder == null) {
            return null;
        }
        // This descriptor must match the proxy's exactly, or a same-process object would not be
        // found here and would get wrapped in a proxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof CertificatesApi) {
            certificatesApi = (CertificatesApi) queryLocalInterface;
        } else {
            certificatesApi = new CertificatesApiProxy(binder);
        }
        return certificatesApi;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw new NoSuchMethodError();
    }
}
