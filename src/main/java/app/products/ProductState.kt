/*
 * Holds one product's display texts as observable fields, filled in one pass by bind from a
 * Product and a ProductTextFormatter. The getters return the field objects themselves, so a layout
 * can observe values set later.
 */
package app.products

import androidx.databinding.ObservableField
import app.admin.ProductTextFormatter
import com.caltetra.cytetec.models.Product

data class ProductState(
        private val productTypeTitle: ObservableField<String> = ObservableField(),
        private val productName: ObservableField<String> = ObservableField(),
        private val productDescription: ObservableField<String> = ObservableField(),
        private val priceText: ObservableField<String> = ObservableField(),
        private val purchaseText: ObservableField<String> = ObservableField(),
        private val imageUrl: ObservableField<String> = ObservableField()
) {

    fun getImageUrl() = imageUrl
    fun getPriceText() = priceText
    fun getProductDescription() = productDescription
    fun getProductName() = productName
    fun getProductTypeTitle() = productTypeTitle
    fun getPurchaseText() = purchaseText

    /**
     * Each call overwrites all six fields, so rebinding this state to another product replaces
     * every value rather than merging with the old one.
     */
    fun bind(product: Product, productTextFormatter: ProductTextFormatter) {
        productTypeTitle.set(productTextFormatter.getProductTitle(product))
        productName.set(product.name)
        productDescription.set(product.description)
        priceText.set(productTextFormatter.formatProductPrice(product))
        purchaseText.set(productTextFormatter.getActionText(product))
        imageUrl.set(product.imageUrl)
    }
}
