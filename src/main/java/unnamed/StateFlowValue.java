package unnamed;

/** A typed kotlinx.coroutines.flow.MutableStateFlow with updateState (see ForwardingMutableStateFlow). */
public class StateFlowValue<T> extends ForwardingMutableStateFlow<T> {
    public StateFlowValue(T initial) {
        super(initial);
    }

    public StateFlowValue(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        super(flow);
    }
}
