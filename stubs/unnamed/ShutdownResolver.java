package unnamed;

/** Stand-in for CameraX.shutdownInternal's Resolver lambda (kind 2): clears the scheduler, completes with null. */
public final class ShutdownResolver implements ResultSink {
    private final CameraX cameraX;
    public final byte kind;

    public ShutdownResolver(CameraX cameraX, byte kind) {
        this.cameraX = cameraX;
        this.kind = kind;
    }

    @Override
    public Object setFutureResult(jx completer) {
        cameraX.e.removeCallbacksAndMessages("retry_token");
        completer.b(null);
        return "CameraX shutdownInternal";
    }
}
