/*
 * Holds observable text for a receipt screen, filled in one pass by updateFrom from a receipt, an
 * optional completion message resource and a formatter.
 */
package payment2

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.caltetra.cytetec.models.PaymentReceipt
import app.admin.ProductTextFormatter

data class ReceiptState(
    val productName: ObservableField<String> = ObservableField(),
    val paidAmountText: ObservableField<String> = ObservableField(),
    val vatText: ObservableField<String> = ObservableField(),
    val vatPercentageText: ObservableField<String> = ObservableField(),
    val netPriceText: ObservableField<String> = ObservableField(),
    val dateText: ObservableField<String> = ObservableField(),
    val qrCodeUrl: ObservableField<String> = ObservableField(),
    val paymentCompletedTextStringResId: ObservableField<Int?> = ObservableField()
) {
    /**
     * Price and VAT amount go through formatPrice and the VAT rate through formatDiscount. The net
     * price is not read from the receipt; formatDifference produces it from price and VAT. Product
     * name and QR code URL are copied unchanged. A null paymentCompletedText stores null as the
     * message ID.
     */
    fun updateFrom(receipt: PaymentReceipt, @StringRes paymentCompletedText: Int?, productTextFormatter: ProductTextFormatter) {
        productName.set(receipt.productName)
        paidAmountText.set(productTextFormatter.formatPrice(receipt.price))
        vatText.set(productTextFormatter.formatPrice(receipt.vat))
        vatPercentageText.set(productTextFormatter.formatDiscount(receipt.vatRate))
        netPriceText.set(productTextFormatter.formatDifference(receipt.price, receipt.vat))
        dateText.set(productTextFormatter.formatPurchaseDate(receipt.purchaseAt))
        qrCodeUrl.set(receipt.qrCodeUrl)

        paymentCompletedTextStringResId.set(paymentCompletedText)
    }
}
