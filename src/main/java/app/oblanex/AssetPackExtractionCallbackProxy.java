/*
 * Wraps the callback binder with its fixed interface descriptor, so every transaction BinderProxy
 * sends on it starts with that token. It adds no calls of its own.
 */
package app.oblanex;

import android.os.IBinder;

/**
 * Client-side proxy of the extraction service's callback binder, as handed to
 * {@link AssetPackExtractionService}.
 */
public final class AssetPackExtractionCallbackProxy extends BinderProxy {
    AssetPackExtractionCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
    }
}
