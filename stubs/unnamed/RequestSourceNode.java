package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for the compose Modifier.Node that starts the request (its coroutineScope). */
public class RequestSourceNode {
    private final CoroutineScope scope;
    /** The RequestNode above this node in the tree, if any (what CommonHelpers.findNode finds). */
    public RequestNode ancestor;

    public RequestSourceNode(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope scope() {
        return scope;
    }
}
