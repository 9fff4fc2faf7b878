package unnamed;

/** Stands in for the compose TraversableNode key of the node ProxyUriParser case 18 looks up. */
public final class RequestNodeKey {
    public static final Object KEY = new RequestNodeKey();

    private RequestNodeKey() {}
}
