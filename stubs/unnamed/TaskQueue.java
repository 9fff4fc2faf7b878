package unnamed;

/** Stands in for the unidentified owner of TaggedReceiver kind 0: told of every broadcast it receives. */
public interface TaskQueue {
    void handleBroadcast();
}
