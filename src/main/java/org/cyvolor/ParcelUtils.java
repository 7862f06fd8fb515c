package org.cyvolor;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * Writes 0 for null, else 1 and the object.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // A leading 0 or 1 lets the reader tell a null apart from a written object.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }
}
