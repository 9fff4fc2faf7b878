package unnamed

/** ToastType under the name TaskCoroutine.kt uses. */
typealias ToastStyle = ToastType
