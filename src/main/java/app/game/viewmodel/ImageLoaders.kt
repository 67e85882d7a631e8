/*
 * Declares one loader function per source type, each taking a possibly null source and the target
 * ImageView.
 */
package app.game.viewmodel

import android.widget.ImageView
import com.bumptech.glide.load.model.GlideUrl

abstract class ImageLoaders {
    abstract val resourceLoader: (Int?, ImageView) -> Unit
    abstract val urlLoader: (String?, ImageView) -> Unit
    abstract val authUrlLoader: (GlideUrl?, ImageView) -> Unit
    abstract val requestLoader: (ImageRequest?, ImageView) -> Unit
}
