package unnamed;

/** Stand-in for camera2-pipe UnsafeWrapper: unwrapAs(KClass) under the decompiled name get. */
public interface ValueSource {
    Object get(u80 type);
}
