package unnamed;

/** Stand-in for CameraX FutureCallback, success half: onCompleted = onSuccess(value). */
public interface Listener {
    void onCompleted(Object value);
}
