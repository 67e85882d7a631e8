package com.caltetra.cytetec.models

import y9.c_2

/**
 * The JSON key "period" fills periodStats, whose type T the caller chooses; any field may be
 * absent and stay null.
 */
data class PlayerPeriodStats<T>(
        @c_2("jerseyId")
        val jersey: Int?,
        @c_2("playerId")
        val playerId: String?,
        @c_2("period")
        val periodStats: T?
)
