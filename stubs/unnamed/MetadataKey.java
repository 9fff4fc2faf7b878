package unnamed;

import java.util.HashMap;

/** Stand-in for camera2-pipe Metadata.Key (CameraX's camera-pipe is not on the class path). */
public final class MetadataKey {
    /** The registry of created keys by name. */
    public static final HashMap registry = new HashMap();

    public final String name;
    public final Object type;

    private MetadataKey(Object type, String name) {
        this.type = type;
        this.name = name;
    }

    /** Metadata.Key.create: each name may be defined once. */
    public static MetadataKey create(Object type, String name) {
        synchronized (registry) {
            if (registry.containsKey(name)) throw new IllegalStateException(name + " is already defined!");
            MetadataKey key = new MetadataKey(type, name);
            registry.put(name, key);
            return key;
        }
    }

    @Override public String toString() { return "Metadata.Key(" + name + ')'; }
}
