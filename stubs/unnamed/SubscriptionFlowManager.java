package unnamed;

/** Stands in for androidx.compose.runtime.SingleSubscriptionSnapshotFlowManager: the working subscription and the objects it watches (one, or a set). */
public class SubscriptionFlowManager {
    public FlowSubscription workingSubscription;
    public WatchSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
