package com.caltetra.cytetec.models

import org.joda.time.DateTime
import y9.c_2

/**
 * Every field is nullable; callers must handle any missing value. Field names map from the JSON
 * keys, so purchaseId reads "stripePurchaseId".
 */
data class PaymentReceipt(
    @c_2("stripePurchaseId") val purchaseId: String?,
    @c_2("price") val price: Float?,
    @c_2("vat") val vat: Float?,
    @c_2("vatRate") val vatRate: Float?,
    @c_2("qrCodeUrl") val qrCodeUrl: String?,
    @c_2("productName") val productName: String?,
    @c_2("purchasedAt") val purchaseAt: DateTime?,
    @c_2("paymentIntentClientSecret") val paymentIntentClientSecret: String?,
    @c_2("requiresAction") val requiresAction: Boolean?
)
