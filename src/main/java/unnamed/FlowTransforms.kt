package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/** kotlinx.coroutines.flow.FlowKt under its decompiled holder name: limit = take. */
object FlowTransforms {
    @JvmStatic
    fun <T> limit(flow: Flow<T>, count: Int): Flow<T> = flow.take(count)
}
