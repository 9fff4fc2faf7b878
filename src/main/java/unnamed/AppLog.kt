package unnamed

/** The logger under the name TaskCoroutine.kt uses: AppLog.shared.log(...) goes to AppLogger.log. */
object AppLog {
    @JvmField val shared: AppLog = this

    fun log(priority: Int, tag: String, message: String, error: Throwable?) =
        AppLogger.log(priority, tag, message, error)
}
