/*
 * Carries one season card for the list, prepared for display. The front and back images become
 * image requests with a fallback background and cross-fade, and the barcode URL is wrapped with an
 * auth header for Glide. It also supplies the two comparisons that ListItem declares.
 */
package app.welvotix

import app.game.viewmodel.ImageRequest
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

class WelvoTixItem(
    val ticketId: Int,
    val name: String,
    val section: String,
    val row: String,
    val seat: String,
    private val expireDate: String,
    private val frontImgUrl: String?,
    private val backImgUrl: String?,
    val barcodeUrl: String?,
    val shareUrl: String?,
    authToken: String?,
) : ListItem() {

    override val viewType: Int = R.layout.holder_season_card_qr_code

    val headers: GlideUrl = createHeaders(barcodeUrl, authToken)
    val frontImage = buildImage(frontImgUrl)
    val backImage = buildImage(backImgUrl)

    override fun isSameItem(other: ListItem): Boolean {
        // Matches on every displayed text field and both image URLs; ticketId, barcodeUrl and
        // shareUrl are not compared.
        return (other is WelvoTixItem && other.name == name &&
                other.section == section && other.row == row &&
                other.seat == seat && other.expireDate == expireDate &&
                other.frontImgUrl == frontImgUrl &&
                other.backImgUrl == backImgUrl)
    }

    override fun hasSameContent(other: ListItem): Boolean {
        // Content counts as equal whenever the ticket ids match.
        return (other is WelvoTixItem && other.ticketId == ticketId)
    }

    private fun buildImage(url: String?): ImageRequest {
        return ImageRequest.Builder()
            .setFallbackResId(R.drawable.season_card_default_bg)
            .setModelUrl(url)
            .setCrossFade(true)
            .build()
    }

    companion object {
        fun createHeaders(
            url: String?,
            token: String?
        ): GlideUrl {
            // The token goes into an X-Authorization bearer header that is attached to the barcode
            // image request.
            val headers = LazyHeaders.Builder().addHeader("X-Authorization", "Bearer $token").build()
            return GlideUrl(url, headers)
        }
    }
}
