/*
 * Client-side proxy for the remote advertising-ID binder service. Each call builds a request
 * parcel headed by the interface token, then sends it through RemoteProxy with a fixed transaction
 * code. It reads the reply, then recycles it.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteProxy implements AdvertisingIdService {

  AdvertisingIdProxy(IBinder iBinder) {
     super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final boolean isLimitAdTrackingEnabled(boolean optOutEnabled) throws RemoteException {
    Parcel inData = obtainRequestParcel();
    ParcelUtils.writeBoolean(inData, true);
    // Transaction code 2; the returned reply parcel belongs to this method and is recycled once
    // its boolean is read.
    Parcel output = transactAndRead(2, inData);
    boolean result = ParcelUtils.readBoolean(output);
    output.recycle();
    return result;
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel output = transactAndRead(1, obtainRequestParcel());
    String id = output.readString();
    output.recycle();
    return id;
  }
}
