package com.belvetec.ang.dto

import java.io.Serializable

/**
 * A request to the core-test service: key 7 tests the servers (the given guids, else those of the
 * subscription, else all; force also retests servers with a delay), key 71 cancels every run.
 */
data class TestServiceMessage(
    val key: Int,
    val subscriptionId: String = "",
    val serverGuids: List<String> = emptyList(),
    val force: Boolean = false,
) : Serializable {
    companion object {
        const val TEST = 7
        const val CANCEL = 71
    }
}
