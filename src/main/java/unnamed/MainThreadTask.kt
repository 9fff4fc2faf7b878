package unnamed

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A step run on the main thread after a background job (withContext(Dispatchers.Main, ...)).
 * Kind 11: the rule editor finishes after its ruleset was deleted.
 */
class MainThreadTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> (target as Activity).finish()
        }
    }
}
