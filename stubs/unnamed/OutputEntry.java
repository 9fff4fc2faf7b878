package unnamed;

/** Stands in for CameraX SessionConfig.OutputConfig (CameraX is not available): config.targetClass = getSurface().getContainerClass(). */
public class OutputEntry {
    public final Config config;

    public OutputEntry(Class<?> targetClass) {
        this.config = new Config(targetClass);
    }

    /** The output's DeferrableSurface, reduced to its container class. */
    public static final class Config {
        public final Class<?> targetClass;

        public Config(Class<?> targetClass) {
            this.targetClass = targetClass;
        }
    }
}
