// Stand-in for libv2ray.CoreCallbackHandler, the callback interface of the gomobile libv2ray AAR
// (the proxy core), which is not available. Only the members the project calls.
package libv2ray;

/** Told by a CoreController when its loop starts and stops, and of status lines it emits. */
public interface CoreCallbackHandler {
    long startup();

    long shutdown();

    long onEmitStatus(long code, String message);
}
