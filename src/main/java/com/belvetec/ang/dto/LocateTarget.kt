package com.belvetec.ang.dto

/** A request to scroll the server list of group [groupId] to server [guid]; [token] makes each request new. */
data class LocateTarget(
    val groupId: String,
    val guid: String,
    val token: Long = System.nanoTime(),
)
