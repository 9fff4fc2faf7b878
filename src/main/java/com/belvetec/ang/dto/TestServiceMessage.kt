package com.belvetec.ang.dto

/**
 * A message to the real-ping test service: [key] 7 tests the servers of [subscriptionId] (only
 * [serverGuids] when not empty, failed ones only unless [force]), 71 cancels the running test.
 */
data class TestServiceMessage(
    val key: Int,
    val subscriptionId: String = "",
    val serverGuids: List<String> = emptyList(),
    val force: Boolean = false,
)
