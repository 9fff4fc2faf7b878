package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for camera2-pipe's graph listener/processor set: a state flow and the listeners (ListenerEntry). */
public class GraphStateListeners {
    public final StateCell stateFlow = new StateCell();
    public final List listeners = new ArrayList();

    /** A MutableStateFlow with update(value) (the Kotlin extension MutableStateFlow.update). */
    public static class StateCell {
        public final MutableStateFlow real = StateFlowKt.MutableStateFlow(null);

        public void update(Object value) {
            real.setValue(value);
        }
    }
}
