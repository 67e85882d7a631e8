/*
 * Wraps the nullable receipt list found under the JSON content key.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class PaymentsReceiptsResponse(
    @SerializedName("content") val receipts: List<PaymentReceipt>?
) : CacheableResponseBase()
