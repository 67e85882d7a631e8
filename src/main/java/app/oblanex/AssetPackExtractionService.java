/*
 * Declares the two pack-extraction operations, each taking a Bundle and a callback proxy.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IInterface;

public interface AssetPackExtractionService extends IInterface {
    void extractPack(Bundle bundle, AssetPackExtractionCallbackProxy assetPackExtractionCallbackProxy);

    void extractPackWithCallback(Bundle bundle, AssetPackExtractionCallbackProxy assetPackExtractionCallbackProxy);
}
