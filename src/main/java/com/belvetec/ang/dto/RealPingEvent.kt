package com.belvetec.ang.dto

/** What a real-ping test run reports: progress text, one server's delay, and the end. */
sealed class RealPingEvent {
    /** text: how far the run is, e.g. "3/10". */
    data class Progress(val text: String) : RealPingEvent()

    /** delayMillis: the measured delay, -1 when the server did not answer. */
    data class Result(val guid: String, val delayMillis: Long) : RealPingEvent()

    /** status: "ok/total" servers that answered, or "cancelled". */
    data class Finish(val status: String) : RealPingEvent()
}
