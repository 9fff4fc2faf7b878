/*
 * Declares a seven-argument handle callback that extends RequestBase and returns an untyped
 * result.
 */
package unnamed;

public interface ComposableHandler extends RequestBase {
    Object handle(String str, Boolean bool, Options options, Object obj, Object obj2, Payload payload, Integer num);
}
