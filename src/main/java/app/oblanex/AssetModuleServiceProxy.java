/*
 * Client-side proxy that turns each asset-module service method into a Binder transaction on the
 * remote object. Each method obtains a fresh data parcel from the BinderProxy base, writes the
 * caller string, then the Bundles or list, then the callback binder, and sends it under a fixed
 * code. The remote end must read the fields in exactly this order.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class AssetModuleServiceProxy extends BinderProxy implements AssetModuleService {
    /**
     * Package-private, so callers obtain instances through AssetModuleServiceStub.asInterface, not
     * by calling this directly.
     */
    AssetModuleServiceProxy(IBinder iBinder) {
        // The descriptor names the remote interface, and both sides must use the same string.
        super(iBinder, "com.google.android.play.core.oblanex.protocol.IAssetModuleService");
    }

    @Override
    public final void getSessionStates(String str, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback assetModuleServiceCallback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeInterface(parcel, assetModuleServiceCallback);
        // Code 11 selects getSessionStates on the remote side. The code and the field order
        // together make up the wire contract for this call.
        transact(11, parcel);
    }

    @Override
    public final void requestDownloadInfo(String str, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback assetModuleServiceCallback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeInterface(parcel, assetModuleServiceCallback);
        // Code 7 selects requestDownloadInfo, using the same field layout as getSessionStates.
        transact(7, parcel);
    }

    @Override
    public final void requestDownloadSizes(String str, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback assetModuleServiceCallback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeInterface(parcel, assetModuleServiceCallback);
        // Code 6 selects requestDownloadSizes.
        transact(6, parcel);
    }

    @Override
    public final void cancelDownload(String str, Bundle bundle, AssetModuleServiceCallback assetModuleServiceCallback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeInterface(parcel, assetModuleServiceCallback);
        // Code 5 selects cancelDownload, which carries only one Bundle.
        transact(5, parcel);
    }

    @Override
    public final void requestPackDownloads(String str, List packs, Bundle bundle, AssetModuleServiceCallback assetModuleServiceCallback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        // writeTypedList writes the element count and then each element, or -1 for a null list.
        parcel.writeTypedList(packs);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeInterface(parcel, assetModuleServiceCallback);
        // Code 14 selects requestPackDownloads. The list comes before the Bundle, unlike in the
        // other calls.
        transact(14, parcel);
    }

    @Override
    public final void removePack(String str, Bundle bundle, AssetModuleServiceCallback assetModuleServiceCallback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeInterface(parcel, assetModuleServiceCallback);
        // Code 10 selects removePack.
        transact(10, parcel);
    }

    @Override
    public final void requestSessionState(String str, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback assetModuleServiceCallback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeInterface(parcel, assetModuleServiceCallback);
        // Code 9 selects requestSessionState.
        transact(9, parcel);
    }
}
