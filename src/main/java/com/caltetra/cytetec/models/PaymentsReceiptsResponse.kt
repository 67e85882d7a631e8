package com.caltetra.cytetec.models

import y9.c_2

/**
 * The "content" key maps to receipts, which is null when the key is missing.
 */
data class PaymentsReceiptsResponse(
    @c_2("content") val receipts: List<PaymentReceipt>?
) : CacheableResponseBase()
