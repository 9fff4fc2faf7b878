package com.belvetec.ang.dto

/** Outcome of updating subscriptions: configs imported, subscriptions updated, failed and skipped. */
data class SubscriptionUpdateResult(
    val configCount: Int = 0,
    val successCount: Int = 0,
    val failureCount: Int = 0,
    val skipCount: Int = 0,
) {
    operator fun plus(other: SubscriptionUpdateResult) = SubscriptionUpdateResult(
        configCount + other.configCount,
        successCount + other.successCount,
        failureCount + other.failureCount,
        skipCount + other.skipCount,
    )
}
