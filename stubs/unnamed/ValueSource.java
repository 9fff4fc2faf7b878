package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for camera2-pipe UnsafeWrapper: unwrapAs(KClass) as get. */
public interface ValueSource {
    Object get(KClass type);
}
