/*
 * Receives incoming Binder transactions for the asset-module callback and turns each one into a
 * call on the matching abstract callback method. A subclass supplies those methods. The stub reads
 * arguments from the parcel in the order the sender wrote them and never writes to reply.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.Parcel;

public abstract class AssetModuleServiceCallbackStub extends BinderStub implements AssetModuleServiceCallback {
    public AssetModuleServiceCallbackStub() {
        // The descriptor must match the one the remote side uses to address this callback.
        super("com.google.android.play.core.oblanex.protocol.IAssetModuleServiceCallback");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 2 to 8 are handled here and codes 10 to 15 in the nested switch. Codes 1, 9 and
        // any others fall through and return false, telling the caller the code was not handled.
        switch (code) {
            case 2:
                // Java evaluates arguments left to right, so the int is read before the Bundle,
                // matching the order in the parcel.
                onGetSession(data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                return true;
            case 3:
                onCancelDownload(data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                return true;
            case 4:
                onError(data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                return true;
            case 5:
                // createTypedArrayList reads a count and then that many Bundles. A null list
                // written by the sender comes back as null.
                onGetSessionStates(data.createTypedArrayList(Bundle.CREATOR));
                return true;
            case 6:
                // The first Bundle read becomes the first argument, so swapping the sender's write
                // order would swap the two Bundles.
                onDownloadStates((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                return true;
            case 7:
                onNotifyTransferred((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                return true;
            case 8:
                onUpdateSessions((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                return true;
            default:
                // Starts false and is never set, so any code not listed below returns false.
                boolean handled = false;
                switch (code) {
                    case 10:
                        onCancelRemoval((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                        return true;
                    case 11:
                        onProgress((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                        return true;
                    case 12:
                        onCompleteDownload((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                        return true;
                    case 13:
                        onRemovePack((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                        return true;
                    case 14:
                        onPackDownloads((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                        return true;
                    case 15:
                        onCancelTransfer((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                        return true;
                    default:
                        return handled;
                }
        }
    }
}
