/*
 * Converts a raw IBinder into an AssetModuleService, reusing a same-process object where one
 * exists and otherwise wrapping the binder in a proxy.
 */
package app.oblanex;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends BinderStub implements AssetModuleService {
    public static AssetModuleService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local object is found only when the service lives in the same process. Otherwise the
        // binder is remote and calls go through the proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
        if (localInterface instanceof AssetModuleService) {
            return (AssetModuleService) localInterface;
        }
        return new AssetModuleServiceProxy(iBinder);
    }

    protected AssetModuleServiceStub() {
        super(null);
    }
}
