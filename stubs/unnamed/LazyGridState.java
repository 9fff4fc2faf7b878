package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for compose-foundation LazyGridState: b = hasLookaheadOccurred, c = approachLayoutInfo,
 * e = layoutInfoState, o = prefetchState.
 */
public final class LazyGridState {
    public boolean b;
    public LazyGridMeasureResult c;
    public final MutableState e = ek1.F(null);
    public final Prefetch o = new Prefetch();

    /** LazyLayoutPrefetchState: a(...) = schedulePrecompositionAndPremeasure, returns the request handle. */
    public static final class Prefetch {
        public final List requests = new ArrayList();

        public Object a(int index, long constraints, boolean isHighPriority, Object onItemPremeasured) {
            Object[] request = {index, constraints, isHighPriority, onItemPremeasured};
            requests.add(request);
            return request;
        }
    }
}
