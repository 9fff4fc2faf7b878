package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for the receiver type of CoreLambda kinds 4 and 7 (empty bodies), a coroutine scope (FlowCollector or ProducerScope unverified). */
public interface SuspendableSource extends CoroutineScope {
}
