package com.belvetec.ang.dto.entities

/** A server of the list with its profile and last measured delay. */
data class ServersCache(
    val guid: String,
    val profile: ProfileItem,
    val testDelayMillis: Long = 0L,
)
