package unnamed;

/** Stand-in for androidx.camera.core.impl.SessionConfig.ErrorListener: onError(sessionConfig). */
public interface SessionErrorHandler {
    void onError(ServerSelection sessionConfig);
}
