package com.belvetec.ang.dto

import com.belvetec.ang.dto.entities.SubscriptionUsageInfo

/** One group tab of the main screen: a subscription's id, its name and its usage info. */
data class GroupMapItem(
    val id: String,
    val remarks: String,
    val usageInfo: SubscriptionUsageInfo? = null,
)
