/*
 * Maps a commercial push's optional fields to a message type: a product id together with a product
 * type gives an in-app link; otherwise a link gives an external link; otherwise plain info.
 */
package notification

import com.caltetra.cytetec.models.PushMessage

internal object CommercialMessageFactory : Function5<String, String?, String?, String?, String?, PushMessage> {

    override
    fun invoke(tag: String, productId: String?, productType: String?, link: String?, text: String?): PushMessage {
        return when {
            productId != null && productType != null -> PushMessage.CommercialInAppLink(tag, text, productId, productType)
            link != null -> PushMessage.CommercialExternalLink(tag, text, link)
            else -> PushMessage.CommercialInfo(tag, text)
        }
    }

}
