package unnamed;

/** Stands in for the snapshotFlow subscription token held by SingleSubscriptionSnapshotFlowManager. */
public final class FlowSubscription {
}
