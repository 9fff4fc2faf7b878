package com.belvetec.ang.dto.entities

/** A subscription with the id it is stored under. */
data class SubscriptionCache(
    val guid: String,
    val subscription: SubscriptionItem,
)
