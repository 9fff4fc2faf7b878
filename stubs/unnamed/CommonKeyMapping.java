package unnamed;

/**
 * Stands in for the holder of foundation's commonKeyMapping, the fallback of the platform key
 * mapping: mapping is the key-mapping object built with keyMode 10 (looked up by name, since that
 * class is compiled after the stand-ins).
 */
public final class CommonKeyMapping {
    public static final CommonKeyMapping INSTANCE = new CommonKeyMapping();

    public final Object mapping;

    private CommonKeyMapping() {
        Object mapping;
        try {
            mapping = Class.forName("unnamed.AppHelperHub").getConstructor(byte.class).newInstance((byte) 10);
        } catch (ReflectiveOperationException e) {
            mapping = null;
        }
        this.mapping = mapping;
    }
}
