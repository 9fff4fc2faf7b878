package com.belvetec.ang.dto

/**
 * The outcome of updating subscriptions: configs imported, and how many subscriptions succeeded,
 * failed or were skipped (disabled or without URL).
 */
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
