/*
 * Binder interface with two remote calls; either can throw RemoteException when the transaction
 * fails.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
  boolean isLimitAdTrackingEnabled(boolean optOutEnabled) throws RemoteException;
  String getId() throws RemoteException;
}
