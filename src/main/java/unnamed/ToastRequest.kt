package unnamed

/** A toast waiting in the throttle queue. */
data class ToastRequest(
    val text: CharSequence,
    val type: ToastType,
    val long: Boolean,
)
