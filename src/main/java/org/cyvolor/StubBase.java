package org.cyvolor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The serving side of a binder interface.
 */
public class StubBase extends Binder implements IInterface {
    public StubBase() {
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the binder it serves from.
        return this;
    }
}
