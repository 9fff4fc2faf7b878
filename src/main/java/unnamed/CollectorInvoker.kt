package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectorInvoker(val collector: Flow<Any?>, val mode: Byte) : Flow<Any?> {

    override suspend fun collect(emitter: FlowCollector<Any?>) {
        when (mode) {
            // Mode 0 wraps the downstream collector with tag 1; any other mode uses tag 2.
            0.toByte() -> collector.collect(Emission(emitter, 1))

            else -> {
                collector.collect(Emission(emitter, 2))
            }
        }
    }
}
