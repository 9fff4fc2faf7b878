package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for the receiver type of CoreLambda kind 2 (empty body), probably kotlinx.coroutines.flow.FlowCollector. */
public interface FlowBuilder extends FlowCollector {
}
