package unnamed;

/** kotlinx.coroutines.flow.MutableStateFlow under its decompiled name StateFlowValue (as gs3). */
public class StateFlowValue<T> extends gs3<T> {
    public StateFlowValue(T initial) {
        super(initial);
    }

    public StateFlowValue(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        super(flow);
    }
}
