package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.StateFlow;

/** androidx.compose.runtime.SnapshotStateKt.collectAsState(StateFlow) with the default context. */
public final class StateCollector {
    private StateCollector() {}

    public static ObservedState collectAsState(StateFlow flow, Composer composer, int changed) {
        // $default bit 0: the context parameter takes its default (EmptyCoroutineContext).
        return new ObservedState(SnapshotStateKt.collectAsState(flow, null, composer, changed, 1));
    }
}
