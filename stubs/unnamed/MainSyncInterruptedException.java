package unnamed;

/** Stand-in for the exception CameraX Threads.runOnMainSync throws on interruption (IllegalStateException(cause)). */
public final class MainSyncInterruptedException extends IllegalStateException {
    public MainSyncInterruptedException(Throwable cause) {
        super(cause);
    }
}
