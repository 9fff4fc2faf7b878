package unnamed;

/** Stands in for the unidentified type of a local StateStore.fetch keeps across suspension (StateContinuation.entry); no member is used. */
public interface StateEntry {
}
