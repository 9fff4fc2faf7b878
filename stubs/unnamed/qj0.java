package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX.shutdownInternal's Resolver lambda (kind 2): clears the scheduler, completes with null. */
public final class qj0 implements ResultSink {
    private final v40 cameraX;
    public final byte kind;

    public qj0(v40 cameraX, byte kind) {
        this.cameraX = cameraX;
        this.kind = kind;
    }

    @Override
    public Object setFutureResult(CallbackToFutureAdapter.Completer completer) {
        cameraX.e.removeCallbacksAndMessages("retry_token");
        completer.set(null);
        return "CameraX shutdownInternal";
    }
}
