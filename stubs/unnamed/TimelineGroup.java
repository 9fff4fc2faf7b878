package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stands in for androidx.compose.animation.core.InfiniteTransition: start time, its animations, the running state. */
public class TimelineGroup {
    public long startTime = Long.MIN_VALUE;
    public final NodeList nodes = new NodeList();
    public final MutableState running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
