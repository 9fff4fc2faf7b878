package unnamed;

/** Stand-in for CameraX ImmediateFuture's null-success constant: Y = a future already completed with null. */
public final class ImmediateFutures {
    public static final com.google.common.util.concurrent.ListenableFuture Y = h9.J(null);

    private ImmediateFutures() {}
}
