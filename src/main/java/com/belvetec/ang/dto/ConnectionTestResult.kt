package com.belvetec.ang.dto

import java.io.Serializable

/** Result of testing the running connection: delay (-1 = failed), error text, exit country and IP. */
data class ConnectionTestResult(
    val delay: Long,
    val error: String,
    val country: String?,
    val ip: String?,
) : Serializable
