package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A view-model task handed to launchTask; kind 6 is the Check-for-update screen's check
 * (TaskCoroutine run6).
 */
class CheckUpdateTask(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> TaskCoroutine(receiver, kind).invoke(scope)
            else -> throw IllegalArgumentException("CheckUpdateTask: unknown kind $kind")
        }
    }
}
