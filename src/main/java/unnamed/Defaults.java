package unnamed;

/**
 * Loading this class also constructs a SpecInitializer.
 */
public abstract class Defaults {

    public static final AnimationSpec DEFAULT_SPEC = new AnimationSpec((byte) 29);

    /** The default of a component-override composition local (SwitchProvider case 16); no member of it is read. */
    public static final Object INSTANCE = new Object();

    static {
        new SpecInitializer();
    }
}
