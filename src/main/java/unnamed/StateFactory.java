/*
 * Wraps an initial value in a new MutableStringState; each call returns a separate holder.
 */
package unnamed;

/** kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow. */
public final class StateFactory {
    private StateFactory() {}

    public static MutableStringState stateOf(Object initial) {
        return new MutableStringState(initial);
    }
}
