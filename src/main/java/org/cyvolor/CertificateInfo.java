package org.cyvolor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The certificate argument of CertificatesApi.verifyCertificate; it carries nothing.
 */
public class CertificateInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so the parcelled form is empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
