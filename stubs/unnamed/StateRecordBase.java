package unnamed;

/** Stands in for androidx.compose.runtime.snapshots.StateRecord as the base of CounterState (LongState's record); no member is used. */
public abstract class StateRecordBase {
}
