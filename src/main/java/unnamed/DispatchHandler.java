/*
 * Contract for a handler that receives a dispatched event together with the source that raised it.
 */
package unnamed;

public interface DispatchHandler extends HandlerBase {
    void dispatchRequest(DispatchSource source, DispatchEvent event);
}
