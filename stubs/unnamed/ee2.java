package unnamed;

import java.util.HashMap;

/** Stand-in for camera2-pipe Metadata.Key (CameraX's camera-pipe is not on the class path). */
public final class ee2 {
    /** The registry of created keys by name. */
    public static final HashMap c = new HashMap();

    public final String name;
    public final Object type;

    private ee2(Object type, String name) {
        this.type = type;
        this.name = name;
    }

    /** Metadata.Key.create: each name may be defined once. */
    public static ee2 create(Object type, String name) {
        synchronized (c) {
            if (c.containsKey(name)) throw new IllegalStateException(name + " is already defined!");
            ee2 key = new ee2(type, name);
            c.put(name, key);
            return key;
        }
    }

    @Override public String toString() { return "Metadata.Key(" + name + ')'; }
}
