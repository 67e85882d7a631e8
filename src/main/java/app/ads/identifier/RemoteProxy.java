/*
 * Base for binder proxies. It holds the remote binder and creates request parcels that start with
 * the interface token. It runs transactions whose reply parcels the caller must read and recycle.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected final Parcel obtainRequestParcel() {
    Parcel data = Parcel.obtain();
    // The interface token must come first so the receiving side can check the request targets the
    // expected interface.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * inData is always recycled here. On a RuntimeException, including one rethrown by readException
   * from the remote side, output is also recycled before rethrowing; otherwise the caller owns
   * output.
   */
  protected final Parcel transactAndRead(int transactionCode, Parcel inData) throws RemoteException {
    Parcel output = Parcel.obtain();
    try {
      remote.transact(transactionCode, inData, output, 0);
      output.readException();
    } catch (RuntimeException e) {
      output.recycle();
      throw e;
    } finally {
      inData.recycle();
    }
    return output;
  }

  protected RemoteProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
