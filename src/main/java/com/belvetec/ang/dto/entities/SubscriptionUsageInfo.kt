package com.belvetec.ang.dto.entities

/** Traffic and expiry a subscription reports, and the page where the user can see them. */
data class SubscriptionUsageInfo(
    val upload: Long = 0,
    val download: Long = 0,
    val total: Long = 0,
    val expire: Long = 0,
    val webPageUrl: String? = null,
)
