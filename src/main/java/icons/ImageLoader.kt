/*
 * Backs the four loader hooks of ImageLoaders with one Glide request manager made from the
 * Application. Each hook loads its source (a resource id, url, GlideUrl or ImageRequest) into the
 * given ImageView.
 */
package icons

import android.app.Application
import android.widget.ImageView
import app.game.viewmodel.ImageLoaders
import app.game.viewmodel.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions

/**
 * Image loaders bound to the application rather than to a fragment, so loads are not cancelled
 * with a screen's lifecycle (the drawer menu lives as long as the main activity).
 */
class ImageLoader(app: Application) : ImageLoaders() {

    private val glide = Glide.with(app)

    override val resourceLoader: (Int?, ImageView) -> Unit = { resId, view ->
        glide.load(resId).into(view)
    }

    override val urlLoader: (String?, ImageView) -> Unit = { url, view ->
        glide.load(url).into(view)
    }

    /**
     * GlideUrl images go to the disk cache in every form but skip the memory cache, so each
     * display is read again from disk or network.
     */
    override val authUrlLoader: (GlideUrl?, ImageView) -> Unit = { url, view ->
        glide.load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
            .into(view)
    }

    override val requestLoader: (ImageRequest?, ImageView) -> Unit = { request, view ->
        ImageRequest.RequestLoader.load(request) { glide.load(it) }.into(view)
    }
}
