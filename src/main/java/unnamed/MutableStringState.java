package unnamed;

/** kotlinx.coroutines.flow.MutableStateFlow under its decompiled name MutableStringState (as gs3). */
public class MutableStringState extends gs3 {
    public MutableStringState(Object initial) {
        super(initial);
    }

    public MutableStringState(kotlinx.coroutines.flow.MutableStateFlow flow) {
        super(flow);
    }
}
