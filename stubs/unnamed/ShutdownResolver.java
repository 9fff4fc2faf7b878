package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX.shutdownInternal's Resolver lambda (kind 2): clears the scheduler, completes with null. */
public final class ShutdownResolver implements CallbackToFutureAdapter.Resolver {
    private final CameraX cameraX;
    public final byte kind;

    public ShutdownResolver(CameraX cameraX, byte kind) {
        this.cameraX = cameraX;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Completes with null right away, unlike CameraX, which first deinitializes its camera
        // repository.
        cameraX.e.removeCallbacksAndMessages("retry_token");
        completer.set(null);
        return "CameraX shutdownInternal";
    }
}
