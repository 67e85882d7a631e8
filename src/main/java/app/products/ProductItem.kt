/*
 * List row for one product that the adapter diffs: identity comes from the product id, content
 * from the four shown texts.
 */
package app.products

import app.ui.views.ListItem
import com.caltetra.cytetec.models.Product
import com.cytetec.tps.R

/**
 * One product on the products tab: its image, name, price (or coupon value) and action text.
 */
class ProductItem(
    val product: Product,
    val name: String,
    val priceText: String,
    val actionText: String,
    val imageUrl: String?,
) : ListItem() {

    override val viewType: Int = R.layout.holder_product

    /**
     * Two products whose ids are both null count as the same row.
     */
    override fun isSameItem(other: ListItem): Boolean = other is ProductItem && other.product.id == product.id

    /**
     * The Product object is not compared, so a change to it that alters none of these texts causes
     * no rebind.
     */
    override fun hasSameContent(other: ListItem): Boolean =
        other is ProductItem && other.name == name && other.priceText == priceText &&
            other.actionText == actionText && other.imageUrl == imageUrl
}
