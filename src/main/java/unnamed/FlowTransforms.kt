/*
 * A Java-callable flow.take: the returned flow emits at most count values, then completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/** kotlinx.coroutines.flow.FlowKt: limit = take. */
object FlowTransforms {
    @JvmStatic
    fun <T> limit(flow: Flow<T>, count: Int): Flow<T> = flow.take(count)
}
