/*
 * Wraps a coroutine block that ignores its scope and has the collector collect both source flows.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DualCollectLambda(
    private val collector: PairCollector,
    private val firstFlow: SourceFlow,
    private val secondFlow: SourceFlow
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.collectBoth(firstFlow, secondFlow)
    }
}
