package unnamed;

/** Stand-in for the unidentified type of a local that SuspendingTask.execute spills into its frame. */
public final class CapturedState {
}
