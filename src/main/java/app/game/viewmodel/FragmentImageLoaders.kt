/*
 * Supplies the four Glide-backed image loaders that data binding calls, each tied to the fragment
 * given to the constructor. Resource ids load plainly. Plain URLs and ImageRequest models carry a
 * signature built from the current day of the year, so their cached copies are fetched again once
 * that day number changes. Authorized GlideUrl requests are cached on disk but never read from or
 * written to the memory cache.
 */
package app.game.viewmodel

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.MediaStoreSignature
import java.util.Calendar

class FragmentImageLoaders(fragment: Fragment) : ImageLoaders() {
    /**
     * Loads the resource id as it is, with no signature or options, so a null id is passed
     * straight to Glide.
     */
    override val resourceLoader: (Int?, ImageView) -> Unit = { resId, view ->
        Glide.with(fragment).load(resId).into(view)
    }

    override val urlLoader: (String?, ImageView) -> Unit = { url, view ->
        Glide.with(fragment)
            .load(url)
            // The signature changes once a day, so cached images are loaded again every day.
            .signature(MediaStoreSignature("", Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toLong(), 0))
            .into(view)
    }

    /**
     * Disk caching is set to ALL while the memory cache is skipped, so the image comes back from
     * disk or network on every bind.
     */
    override val authUrlLoader: (GlideUrl?, ImageView) -> Unit = { url, view ->
        val options: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)

        Glide.with(fragment)
            .load(url)
            .apply(options)
            .into(view)
    }

    /**
     * ImageRequest.load chooses the model and applies its transform and cross-fade; the factory
     * lambda adds only the same daily signature the plain URL loader uses.
     */
    override val requestLoader: (ImageRequest?, ImageView) -> Unit = { request, view ->
        ImageRequest.RequestLoader.load(request) {
            Glide.with(fragment)
                .load(it)
                .signature(MediaStoreSignature("", Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toLong(), 0))
        }.into(view)
    }
}
