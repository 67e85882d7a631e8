/*
 * Turns a raw binder into an AdvertisingIdService.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends BinderBase implements AdvertisingIdService {
  public static AdvertisingIdService asInterface(IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    // An in-process implementation registered under the descriptor is returned directly; any other
    // binder is wrapped in a marshalling proxy.
    return iInterface instanceof AdvertisingIdService ? (AdvertisingIdService) iInterface : new AdvertisingIdProxy(binder);
  }
}
