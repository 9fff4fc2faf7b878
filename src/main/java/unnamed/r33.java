package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** kotlinx.coroutines.flow.StateFlow under its decompiled name (raw). */
public interface r33 extends StateFlow {
}
