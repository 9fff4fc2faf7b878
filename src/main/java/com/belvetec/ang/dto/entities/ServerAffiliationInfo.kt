package com.belvetec.ang.dto.entities

/** What is stored about a server besides its profile: the last measured delay (ms; <= 0 none/failed). */
data class ServerAffiliationInfo(
    var testDelayMillis: Long = 0L,
)
