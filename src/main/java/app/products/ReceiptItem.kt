/*
 * List row for one receipt, diffed by purchase id and by the three texts it shows.
 */
package app.products

import app.ui.views.ListItem
import com.caltetra.cytetec.models.PaymentReceipt
import com.cytetec.tps.R

/**
 * One purchased product on the purchased tab: product name, purchase date and price.
 */
class ReceiptItem(
    val productName: String,
    val dateText: String,
    val priceText: String,
    val receipt: PaymentReceipt,
) : ListItem() {

    override val viewType: Int = R.layout.holder_purchased_receipt

    /**
     * Receipts whose purchase ids are both null count as the same row.
     */
    override fun isSameItem(other: ListItem): Boolean =
        other is ReceiptItem && other.receipt.purchaseId == receipt.purchaseId

    /**
     * The receipt object is left out, so only a change in a shown text causes a rebind.
     */
    override fun hasSameContent(other: ListItem): Boolean =
        other is ReceiptItem && other.productName == productName && other.dateText == dateText &&
            other.priceText == priceText
}
