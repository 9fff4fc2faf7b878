package unnamed;

/** Stand-in for CameraX FutureCallback, failure half: onFailure(Throwable). */
public interface Recoverable {
    void onFailure(Throwable t);
}
