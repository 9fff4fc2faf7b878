package unnamed;

public final class PlaybackStateUpdater implements ValueFactory {
    public final StateNode state;
    public final long startTime;
    public final long endTime;
    public final OwnerNode owner;

    public PlaybackStateUpdater(StateNode state, long startTime, long endTime, OwnerNode owner) {
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
        this.owner = owner;
    }

    /**
     * Clears inProgress and records start and end before the callback runs, so the callback sees
     * final values. A null callback skips notification.
     */
    @Override
    public final Object compute() {
        StateNode node = state;
        node.getState().inProgress = false;
        node.getState().start = startTime;
        node.getState().end = endTime;
        StateCallback callback = owner.callbackHolder.getCallback();
        if (callback != null) {
            callback.accept(node.getState());
        }
        return EmptyValue.INSTANCE;
    }
}
