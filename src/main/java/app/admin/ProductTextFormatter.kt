/*
 * Turns product, price, discount and date values into display strings, taking labels from Android
 * string resources through the given Context. Each method branches on the product type string
 * ("PRODUCT", "PARKING", "COUPON", "PERMANENT_COUPON"). For any other type it logs an error and
 * returns an empty string. Null numbers and dates become "N/A".
 */
package app.admin

import android.content.Context
import com.caltetra.cytetec.models.Product
import resources.AppResourceIds
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProductTextFormatter(private val context: Context) {
    /**
     * Joda pattern: two-digit day, unpadded month, four-digit year, then 24-hour time with
     * seconds.
     */
    private val dateFormatter = DateTimeFormat.forPattern("dd.M.YYYY HH:mm:ss")

    /**
     * Subtracts second from first. For example, 5.0 and 7.5 give -2.5, which prints as "-2,50€".
     */
    fun formatDifference(first: Float?, second: Float?): String = if (first == null || second == null) {
        "N/A"
    } else {
        formatPrice(first - second)
    }

    fun formatPrice(price: Float?): String {
        // Locale.ROOT forces a dot as the decimal separator, so the replace calls below find it on
        // any device.
        val s = String.format(Locale.ROOT, "%.2f", price)
        // Drops a zero fraction, then uses a comma as the separator. For example, 12.0 gives
        // "12.00", then "12€", and 12.5 gives "12,50€".
        return s.replace(".00", "").replace(".", ",") + "€"
    }

    fun formatProductPrice(product: Product): String {
        return when (product.type) {
            "PRODUCT",
            "PARKING" -> formatPrice(product.priceInApp)
            "COUPON",
            "PERMANENT_COUPON" -> product.couponValueText
            else -> {
                timber.log.Timber.e("Invalid product type: %s", product.type)
                ""
            }
        }
    }

    fun formatPurchaseDate(time: DateTime?): String = if (time == null) {
        "N/A"
    } else {
        dateFormatter.print(time)
    }

    fun formatDiscount(f: Float?): String = if (f == null) {
        "N/A"
    } else {
        // The fraction is multiplied as a Float and concatenated. For example, 0.25 gives
        // "(25.0%)", including the ".0".
        context.getString(AppResourceIds.discountText) + " (" + f * 100 + "%)"
    }

    fun getActionText(product: Product): String {
        return when (product.type) {
            "PRODUCT",
            "PARKING" -> context.getString(AppResourceIds.purchaseProductText)
            "COUPON" -> context.getString(AppResourceIds.useCouponText)
            "PERMANENT_COUPON" -> context.getString(AppResourceIds.openCouponText)
            else -> {
                timber.log.Timber.e("Invalid product type: %s", product.type)
                ""
            }
        }
    }

    fun formatPurchaseSummary(product: Product): String {
        // Coupon products get their coupon value text after the purchase label, not a price.
        return context.getString(AppResourceIds.purchaseProductText) + " " + formatProductPrice(product)
    }

    fun getProductTitle(product: Product): String {
        return when (product.type) {
            "PRODUCT" -> context.getString(AppResourceIds.productTypeProductTitle)
            "PARKING" -> context.getString(AppResourceIds.productTypeParkingTitle)
            "COUPON",
            "PERMANENT_COUPON" -> context.getString(AppResourceIds.productTypeCouponTitle)
            else -> {
                timber.log.Timber.e("Invalid product type: %s", product.type)
                ""
            }
        }
    }

    fun formatCurrentDate(): String {
        // Uses the short date and time style of the UK locale, whatever the device locale is. The
        // result fills the argument of the current-date string resource.
        val formatter = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, Locale.UK)
        return context.getString(AppResourceIds.currentDateText, formatter.format(Date()))
    }
}
