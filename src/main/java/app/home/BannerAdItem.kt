/*
 * List item for a banner ad. Both identity and content equality compare the ad's image URL, link
 * and product id, so two banners with equal fields count as the same row.
 */
package app.home

import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Ad

internal class BannerAdItem(val bannerAd: Ad) : ListItem() {
    override val viewType: Int
        get() = R.layout.holder_banner_ad

    override fun isSameItem(other: ListItem): Boolean {
        return this.hasSameContent(other)
    }

    override fun hasSameContent(other: ListItem): Boolean {
        if (other !is BannerAdItem) return false
        return other.bannerAd.imageUrl == this.bannerAd.imageUrl &&
                other.bannerAd.link == this.bannerAd.link &&
                other.bannerAd.productId == this.bannerAd.productId
    }
}
