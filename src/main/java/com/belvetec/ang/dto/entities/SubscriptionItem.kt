package com.belvetec.ang.dto.entities

/** One stored subscription (kept as JSON in the subscription store under its id). */
data class SubscriptionItem(
    var remarks: String = "",
    var url: String = "",
    var enabled: Boolean = true,
    val addedTime: Long = System.currentTimeMillis(),
    var lastUpdated: Long = -1,
    var autoUpdate: Boolean = false,
    var updateInterval: Int = 1440,
    var prevProfile: String? = null,
    var nextProfile: String? = null,
    var allowInsecureUrl: Boolean = false,
    var usageInfo: SubscriptionUsageInfo? = null,
)
