/*
 * Subclasses wrap a remote IBinder with a descriptor and build each call with obtainData. They
 * then write their arguments and pass the parcel to transact, which takes it over and recycles it.
 */
package app.oblanex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side base of the binder proxies in this package: every call is one one-way transaction
 * whose data starts with the interface token.
 */
public class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * A request parcel with the interface token already written.
     */
    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the parcel one-way (no reply) and recycles it. A failed transaction is rethrown
     * unchecked, since the interface methods declare no RemoteException.
     */
    protected final void transact(int code, Parcel data) {
        try {
            // FLAG_ONEWAY with a null reply makes the call return without waiting for the other
            // side, and no result comes back.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException("Binder transaction " + code + " failed", e);
        } finally {
            // Recycled in finally, so the parcel goes back to the pool on failure too; callers
            // must not touch data after transact.
            data.recycle();
        }
    }
}
