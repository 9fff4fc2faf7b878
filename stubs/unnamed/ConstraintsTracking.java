package unnamed;

/** Stand-in for the WorkManager class holding the constraint-tracking log TAG (WorkConstraintsTracker). */
public final class ConstraintsTracking {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");

    private ConstraintsTracking() {}
}
