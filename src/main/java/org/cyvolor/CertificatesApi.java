/*
 * Binder interface with one remote call that takes a query and a certificate record and returns a
 * boolean.
 */
package org.cyvolor;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;

public interface CertificatesApi extends IInterface {
    boolean verifyCertificate(zzn query, CertificateInfo certificateInfo) throws RemoteException;
}
