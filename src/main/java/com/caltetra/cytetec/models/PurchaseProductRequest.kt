/*
 * Request body whose stripeToken property is sent under the JSON key paymentMethod.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class PurchaseProductRequest(
        @field:SerializedName("paymentMethod") val stripeToken : String
)
