package unnamed;

/** Stands in for the camera-pipe keyed request: a later request with an equal key prunes it. */
public class KeyedRequest extends QueuedRequest {
    public final String key;
    public final Completable completion;

    public KeyedRequest(String key, Completable completion) {
        this.key = key;
        this.completion = completion;
    }

    @Override
    public String toString() {
        return "Keyed(" + key + ")";
    }
}
