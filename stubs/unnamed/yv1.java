package unnamed;

/**
 * Stand-in for the holder of foundation's commonKeyMapping (yv1.a.X), the fallback of the
 * platform key mapping: X is the key-mapping object built with keyMode 10 (looked up by name,
 * since that class is compiled after the stand-ins).
 */
public final class yv1 {
    public static final yv1 a = new yv1();

    public final Object X;

    private yv1() {
        Object mapping;
        try {
            mapping = Class.forName("unnamed.AppHelperHub").getConstructor(byte.class).newInstance((byte) 10);
        } catch (ReflectiveOperationException e) {
            mapping = null;
        }
        X = mapping;
    }
}
