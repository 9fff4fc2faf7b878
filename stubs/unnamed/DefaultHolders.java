package unnamed;

/**
 * Stand-in for the material3 component-override locals SwitchProvider touches before returning
 * its defaults (a class-init touch; the value is not used): INSTANCE = a local whose default is
 * null.
 */
public final class DefaultHolders {
    public static final LocalValue INSTANCE = new LocalValue(() -> null, 1);

    private DefaultHolders() {}
}
