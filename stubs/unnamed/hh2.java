package unnamed;

/** Stand-in for an unidentified library singleton: f() returns the one instance. */
public class hh2 {
    private static final hh2 INSTANCE = new hh2();

    public static hh2 f() {
        return INSTANCE;
    }
}
