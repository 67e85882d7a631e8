/*
 * Connects layout attributes to the ImageLoaders functions. Each adapter is used only when a
 * layout sets both "imageLoader" and its source attribute. It then passes the source and the view
 * to the matching loader. When the loader is null nothing loads, but a null source is still handed
 * to the loader.
 */
@file:JvmName("ImageViewBindings")

package app.game.viewmodel

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import timber.log.Timber
import com.bumptech.glide.load.model.GlideUrl

@BindingAdapter(value = ["imageLoader", "drawableResId"], requireAll = true)
fun ImageView.setResourceImage(imageLoader: ImageLoaders?, drawableResId: Int?) {
    imageLoader?.resourceLoader?.let { loader ->
        loader(drawableResId, this)
    }
}

@BindingAdapter(value = ["imageLoader", "imageSource"], requireAll = true)
fun ImageView.setRequestImage(imageLoader: ImageLoaders?, imageSource: ImageRequest?) {
    imageLoader?.requestLoader?.let { loader ->
        loader(imageSource, this)
    }
}

@BindingAdapter(value = ["imageLoader", "remoteImageUrl"], requireAll = true)
fun ImageView.setUrlImage(imageLoader: ImageLoaders?, remoteImageUrl: String?) {
    // Logs the URL at verbose level before loading, including when the URL is null.
    Timber.v("LoadImage: %s", remoteImageUrl)
    imageLoader?.urlLoader?.let { loader ->
        loader(remoteImageUrl, this)
    }
}

@BindingAdapter(value = ["imageLoader", "remoteImageUrlWithAuthorization"], requireAll = true)
fun ImageView.setAuthUrlImage(imageLoader: ImageLoaders?, remoteImageUrlWithAuthorization: GlideUrl?) {
    // The log shows the GlideUrl's string form, which may include the URL.
    Timber.v("LoadImage: %s", remoteImageUrlWithAuthorization)
    imageLoader?.authUrlLoader?.let { loader ->
        loader(remoteImageUrlWithAuthorization, this)
    }
}
