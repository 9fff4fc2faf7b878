package unnamed;

/** Stand-in for the exception CameraX Threads.runOnMainSync throws on interruption (IllegalStateException(cause)). */
public final class vb0 extends IllegalStateException {
    public vb0(Throwable cause) {
        super(cause);
    }
}
