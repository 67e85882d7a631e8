/*
 * Receives Binder transactions for the pack-extraction service and dispatches them to the two
 * abstract extraction methods a subclass implements. Codes 2 and 3 share the same layout: one
 * Bundle, then a callback binder. That binder becomes a callback object, reused directly when it
 * is local and otherwise wrapped in a new proxy.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AssetPackExtractionServiceStub extends BinderStub implements AssetPackExtractionService {
    public AssetPackExtractionServiceStub() {
        super("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionService");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Stays null when the sender passed no callback binder, and the implementation then
        // receives null.
        AssetPackExtractionCallbackProxy callback = null;
        if (code == 2) {
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
            // Read after the Bundle, matching the sender's write order.
            IBinder callbackBinder = data.readStrongBinder();
            if (callbackBinder != null) {
                IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
                // A binder from the same process can hand back its own callback object, which
                // avoids adding a proxy layer.
                if (localInterface instanceof AssetPackExtractionCallbackProxy) {
                    callback = (AssetPackExtractionCallbackProxy) localInterface;
                } else {
                    callback = new AssetPackExtractionCallbackProxy(callbackBinder);
                }
            }
            extractPack(bundle, callback);
            return true;
        } else if (code != 3) {
            return false;
        } else {
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
            IBinder callbackBinder = data.readStrongBinder();
            if (callbackBinder != null) {
                IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
                if (localInterface instanceof AssetPackExtractionCallbackProxy) {
                    callback = (AssetPackExtractionCallbackProxy) localInterface;
                } else {
                    callback = new AssetPackExtractionCallbackProxy(callbackBinder);
                }
            }
            extractPackWithCallback(bundle, callback);
            return true;
        }
    }
}
