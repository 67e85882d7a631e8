/*
 * Declares the callbacks through which the asset-module service reports results back to the
 * client, mostly as one or two Bundles, sometimes with an int status first.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleServiceCallback extends IInterface {
    void onCancelDownload(int status, Bundle bundle);

    void onCancelRemoval(Bundle bundle, Bundle bundle2);

    void onCancelTransfer(Bundle bundle);

    void onCompleteDownload(Bundle bundle, Bundle bundle2);

    void onDownloadStates(Bundle bundle, Bundle bundle2);

    void onError(int status, Bundle bundle);

    void onGetSession(int status, Bundle bundle);

    /**
     * The stub fills this list with Bundles read from the parcel.
     */
    void onGetSessionStates(List sessionStates);

    void onNotifyTransferred(Bundle bundle);

    void onPackDownloads(Bundle bundle, Bundle bundle2);

    void onProgress(Bundle bundle, Bundle bundle2);

    void onRemovePack(Bundle bundle, Bundle bundle2);

    void onUpdateSessions(Bundle bundle, Bundle bundle2);
}
