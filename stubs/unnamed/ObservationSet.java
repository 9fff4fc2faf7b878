package unnamed;

/** Stand-in for androidx.compose.runtime.SingleSubscriptionSnapshotFlowManager (internal): a fresh snapshot-flow manager. */
public final class ObservationSet extends ObserverHandle {
}
