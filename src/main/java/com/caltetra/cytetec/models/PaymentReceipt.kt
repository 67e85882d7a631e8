/*
 * Gson fills one receipt per purchase from JSON, and every field is nullable, so callers must
 * handle absent values.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys stripePurchaseId and purchasedAt differ from the property names, so parsing
 * follows the SerializedName annotations.
 */
data class PaymentReceipt(
    @SerializedName("stripePurchaseId") val purchaseId: String?,
    @SerializedName("price") val price: Float?,
    @SerializedName("vat") val vat: Float?,
    @SerializedName("vatRate") val vatRate: Float?,
    @SerializedName("qrCodeUrl") val qrCodeUrl: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("purchasedAt") val purchaseAt: DateTime?,
    @SerializedName("paymentIntentClientSecret") val paymentIntentClientSecret: String?,
    @SerializedName("requiresAction") val requiresAction: Boolean?
)
