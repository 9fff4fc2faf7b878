package unnamed;

/** Stands in for the camera-pipe (CXCP) queued request base type (ProxyUriParser case 15). */
public abstract class QueuedRequest {
}
