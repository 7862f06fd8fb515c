/*
 * Client side of the certificate check: it packs both arguments into a parcel, sends them as
 * transaction code 5 under a fixed interface descriptor, and reads one boolean from the reply.
 */
package org.cyvolor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;

public final class CertificatesApiProxy extends ProxyBase implements CertificatesApi {
    CertificatesApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean verifyCertificate(zzn query, CertificateInfo certificateInfo) throws RemoteException {
        Parcel data = obtainParcel();
        // Write order is the wire format: query first, then certificateInfo.
        ParcelUtils.writeParcelable(data, query);
        ParcelUtils.writeParcelable(data, certificateInfo);
        Parcel reply = transact(5, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
