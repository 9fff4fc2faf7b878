package unnamed;

/** kotlinx.coroutines.flow.MutableStateFlow under its decompiled name StateFlowValue (as gs3). */
public class StateFlowValue extends gs3 {
    public StateFlowValue(Object initial) {
        super(initial);
    }

    public StateFlowValue(kotlinx.coroutines.flow.MutableStateFlow flow) {
        super(flow);
    }
}
