package unnamed;

/** Stand-in for WorkManager's androidx.work.impl.constraints.ConstraintsState (internal; no members called here). */
public class ConstraintUpdate {
}
