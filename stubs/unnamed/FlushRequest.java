package unnamed;

/** Stands in for the camera-pipe flush request: takes over the completions of what it drops. */
public class FlushRequest extends QueuedRequest {
    public final Completable completion;

    public FlushRequest(Completable completion) {
        this.completion = completion;
    }

    @Override
    public String toString() {
        return "Flush";
    }
}
