package com.belvetec.ang.dto

/** What a batch real-ping test reports: progress text, one server's delay, and the end. */
sealed class RealPingEvent {
    data class Progress(val text: String) : RealPingEvent()

    /** [delayMillis] > 0 is the measured delay; -1 means the server did not answer. */
    data class Result(val guid: String, val delayMillis: Long) : RealPingEvent()

    data class Finish(val status: String) : RealPingEvent()
}
