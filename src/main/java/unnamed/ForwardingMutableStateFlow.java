/*
 * Wraps a MutableStateFlow and passes each operation straight through, adding updateState so
 * callers can treat a null expectation as an unconditional write. One constructor makes a fresh
 * flow from an initial value; the other shares an existing one, so writes through either the
 * wrapper or the flow reach the same collectors.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A kotlinx.coroutines.flow.MutableStateFlow that forwards to a real StateFlowImpl, with its
 * updateState: updateState(null, v) = value = v.
 */
@SuppressWarnings("unchecked")
public class ForwardingMutableStateFlow<T> implements MutableStateFlow<T> {
    public final MutableStateFlow<T> flow;

    public ForwardingMutableStateFlow(T initial) {
        this(StateFlowKt.MutableStateFlow(initial));
    }

    public ForwardingMutableStateFlow(MutableStateFlow<T> flow) {
        this.flow = flow;
    }

    /** StateFlowImpl.updateState(expectedState, newState) with a null expectation: set the value. */
    public boolean updateState(Object expect, Object update) {
        // A null expectation always writes and reports true; otherwise compareAndSet decides by
        // equality: with value "a", updateState("a", "b") returns true, then updateState("x", "c")
        // returns false and leaves "b".
        if (expect == null) {
            flow.setValue((T) update);
            return true;
        }
        return flow.compareAndSet((T) expect, (T) update);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    /**
     * A StateFlow's collect never completes normally; it ends only by cancellation.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
