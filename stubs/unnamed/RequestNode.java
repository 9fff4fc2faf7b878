package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for the compose node found by RequestNodeKey.KEY: handles a position request. */
public class RequestNode {
    public final Function1 handler;

    public RequestNode(Function1 handler) {
        this.handler = handler;
    }

    public Object traverseKey() {
        return RequestNodeKey.KEY;
    }
}
