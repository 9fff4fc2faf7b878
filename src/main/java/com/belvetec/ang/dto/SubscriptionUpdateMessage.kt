package com.belvetec.ang.dto

import java.io.Serializable

/**
 * The request SubscriptionUpdateService reads from its intent extra "content": key 8 updates
 * [subIds], key 81 stops the service. [userInitiated] lets a user-started update fetch even when
 * automatic subscription update is off.
 */
data class SubscriptionUpdateMessage(
    val key: Int,
    val subIds: List<String> = emptyList(),
    val userInitiated: Boolean = false,
) : Serializable {
    companion object {
        const val KEY_UPDATE = 8
        const val KEY_STOP = 81
        private const val serialVersionUID = 1L
    }
}
