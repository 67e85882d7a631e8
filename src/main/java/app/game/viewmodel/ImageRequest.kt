/*
 * Describes a Glide image load as plain data: a model, an optional fallback resource id, an
 * optional transform and a cross-fade flag. Builder collects these values before building a
 * request, and Transform's factory functions give the only way to make a transform.
 * RequestLoader.load turns a request into a Glide RequestBuilder: it picks the model, hands it to
 * a caller-supplied factory, then adds the transform and the cross-fade.
 */
package app.game.viewmodel

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * "Friendly" Glide model adapter.
 */
class ImageRequest(
    val crossFade: Boolean,
    val model: Any?,
    val fallbackModel: Int? = null,
    val transform: Transform? = null
) {
    /**
     * The private constructor means the factory functions below are the only way to build a
     * Transform, so every "rounded_rect" carries an Int radius as its first argument.
     */
    class Transform private constructor(val name: String, val args: List<Any>? = null) {
        companion object TransformFactory {
            fun centerCrop() = Transform("center_crop")
            fun circle() = Transform("circle")
            fun roundedRect(cornerRadius: Int) = Transform("rounded_rect", listOf(cornerRadius))
        }
    }

    class Builder {
        private var crossFade: Boolean = false
        private var model: Any? = null
        private var fallbackResId: Int? = null
        private var transform: Transform? = null

        fun setCrossFade(crossFade: Boolean) = apply {
            this.crossFade = crossFade
        }

        /**
         * URL and resource id share one model field, so whichever setter runs last decides the
         * model.
         */
        fun setModelUrl(url: String?) = apply {
            model = url
        }

        fun setModelResId(resId: Int) = apply {
            model = resId
        }

        fun setFallbackResId(fallbackResId: Int) = apply {
            this.fallbackResId = fallbackResId
        }

        fun setTransform(options: Transform) = apply {
            this.transform = options
        }

        /**
         * Fields that were never set keep their defaults: cross-fade off, no model, no fallback
         * and no transform.
         */
        fun build() = ImageRequest(
            crossFade,
            model,
            fallbackResId,
            transform
        )
    }

    companion object RequestLoader {

        /**
         * The fallback is used only when the model is null and a fallback exists: model null with
         * fallback 42 loads 42, but a model "a.png" with fallback 42 loads "a.png". A null request
         * sends null to the factory, gets no transform and gets no cross-fade, because null ==
         * true is false.
         */
        fun load(request: ImageRequest?, requestFactory: (Any?) -> RequestBuilder<Drawable>) = requestFactory(if (request?.model == null && request?.fallbackModel != null) request.fallbackModel else request?.model)
            .applyTransform(request?.transform)
            .let { if (request?.crossFade == true) it.transition(DrawableTransitionOptions.withCrossFade()) else it }

        /**
         * A null transform or an unmatched name leaves the builder unchanged, so the request goes
         * through with no transformation.
         */
        private fun RequestBuilder<Drawable>.applyTransform(transform: Transform?): RequestBuilder<Drawable> {
            var requestBuilder: RequestBuilder<Drawable> = this
            transform?.name?.let { name ->
                when (name) {
                    "center_crop" -> requestBuilder = centerCrop()
                    "center_inside" -> requestBuilder = centerInside()
                    "circle" -> requestBuilder = circleCrop()
                    "rounded_rect" -> requestBuilder = centerCrop().applyRoundedCorners(transform)
                }
            }
            return requestBuilder
        }

        /**
         * The radius is the first argument; a missing one returns the builder unchanged. A radius
         * of 16 gives a center crop plus 16-pixel rounded corners.
         */
        private fun RequestBuilder<Drawable>.applyRoundedCorners(transform: Transform?): RequestBuilder<Drawable> {
            var requestBuilder: RequestBuilder<Drawable> = this
            (transform?.args?.firstOrNull() as Int?)?.let { radius ->
                requestBuilder = apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
            }
            return requestBuilder
        }
    }
}
