/*
 * Adds only two constructors, from an initial value or around an existing MutableStateFlow; all
 * behaviour comes from ForwardingMutableStateFlow.
 */
package unnamed;

/** A kotlinx.coroutines.flow.MutableStateFlow with updateState (see ForwardingMutableStateFlow). */
public class MutableStringState extends ForwardingMutableStateFlow {
    public MutableStringState(Object initial) {
        super(initial);
    }

    public MutableStringState(kotlinx.coroutines.flow.MutableStateFlow flow) {
        super(flow);
    }
}
