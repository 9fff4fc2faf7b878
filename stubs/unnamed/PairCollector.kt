package unnamed

/** Stand-in for the unidentified collector DualCollectLambda runs (no users): collectBoth collects the two flows one after the other. */
open class PairCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
    open suspend fun collectBoth(first: SourceFlow, second: SourceFlow) {
        first.collect(collector)
        second.collect(collector)
    }
}

/** Stand-in for the unidentified flow type DualCollectLambda collects: a kotlinx Flow. */
typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
