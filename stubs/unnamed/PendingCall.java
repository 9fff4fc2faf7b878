package unnamed;

/** Stands in for the unidentified receiver of a suspend ::awaitResult reference (ProxyUriParser case 17). */
public interface PendingCall {
    Object awaitResult(ResumeHandle continuation);
}
