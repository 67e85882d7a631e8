package app.ads.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the service-side binder objects in this package: the Binder is its own interface.
 */
public abstract class BinderBase extends Binder implements IInterface {

  @Override
  public IBinder asBinder() {
    return this;
  }
}
