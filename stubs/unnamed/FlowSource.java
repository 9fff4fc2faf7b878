package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Stands in for the unidentified flow source wrapped before collection: the flow it holds. */
public class FlowSource {
    public final Flow<Object> flow;

    public FlowSource(Flow<Object> flow) {
        this.flow = flow;
    }
}
