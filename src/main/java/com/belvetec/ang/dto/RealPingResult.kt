package com.belvetec.ang.dto

import java.io.Serializable

/** One server's real-ping delay as broadcast to the UI (message 72). */
data class RealPingResult(val guid: String, val delayMillis: Long) : Serializable
