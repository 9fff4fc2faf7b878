package unnamed;

import java.util.Collection;

/** Stands in for the camera-pipe request on a set of streams, completed with null when pruned. */
public class StreamRequest extends QueuedRequest {
    public final Request request;
    public final Collection streamIds;

    public StreamRequest(Request request, Collection streamIds) {
        this.request = request;
        this.streamIds = streamIds;
    }

    @Override
    public String toString() {
        return "Stream(" + request.id + ")";
    }

    /** The inner request: an id and its completion. */
    public static final class Request {
        public final String id;
        public final Completable completion = new Completable();

        public Request(String id) {
            this.id = id;
        }

        public boolean complete(Object value) {
            return completion.complete(value);
        }
    }
}
