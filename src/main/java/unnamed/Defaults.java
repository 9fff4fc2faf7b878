package unnamed;

/**
 * Loading this class also constructs a SpecInitializer.
 */
public abstract class Defaults {

    public static final AnimationSpec DEFAULT_SPEC = new AnimationSpec((byte) 29);

    static {
        new SpecInitializer();
    }
}
