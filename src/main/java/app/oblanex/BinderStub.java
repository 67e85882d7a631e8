/*
 * Subclasses pass their descriptor to the constructor and implement handleTransaction, reading
 * arguments from the parcel after its interface token has been checked.
 */
package app.oblanex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server-side base of the binder interfaces in this package: it registers itself as the local
 * interface for its descriptor and hands each incoming transaction to {@link #handleTransaction}.
 */
public abstract class BinderStub extends Binder implements IInterface {

    protected BinderStub(String descriptor) {
        // attachInterface makes queryLocalInterface on this binder return the object itself for
        // this descriptor, so callers in the same process skip parceling.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Codes above LAST_CALL_TRANSACTION are the system's own (dump, ping, interface queries) and go
     * to Binder first; every other call must carry this interface's token.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // A system code that Binder does not handle still falls through to handleTransaction.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the parcel's token is not this
            // descriptor, so a call meant for another interface stops before handleTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply, flags);
    }

    /**
     * Returns true when the code was handled.
     */
    protected abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);
}
