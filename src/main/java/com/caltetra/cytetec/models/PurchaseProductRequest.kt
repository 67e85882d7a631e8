package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The JSON key is "paymentMethod" though the property is stripeToken; renaming must keep the
 * annotation value.
 */
data class PurchaseProductRequest(
        @field:JsonField("paymentMethod") val stripeToken : String
)
