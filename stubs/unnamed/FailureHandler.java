package unnamed;

/** Stands in for the unidentified failure callback receiver of ProxyUriParser case 14. */
public interface FailureHandler {
    void onFailure(Throwable failure);
}
