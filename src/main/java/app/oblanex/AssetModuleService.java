/*
 * Declares the asset-module service operations a client can request over Binder. Each takes a
 * caller string, one or two Bundles and a callback, and returns nothing, so any result has to
 * arrive through that callback.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleService extends IInterface {
    void cancelDownload(String str, Bundle bundle, AssetModuleServiceCallback assetModuleServiceCallback);

    void getSessionStates(String str, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback assetModuleServiceCallback);

    void removePack(String str, Bundle bundle, AssetModuleServiceCallback assetModuleServiceCallback);

    void requestDownloadInfo(String str, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback assetModuleServiceCallback);

    void requestDownloadSizes(String str, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback assetModuleServiceCallback);

    /**
     * packs is a raw List, but the proxy writes it with writeTypedList, so every element must be
     * Parcelable.
     */
    void requestPackDownloads(String str, List packs, Bundle bundle, AssetModuleServiceCallback assetModuleServiceCallback);

    void requestSessionState(String str, Bundle bundle, Bundle bundle2, AssetModuleServiceCallback assetModuleServiceCallback);
}
