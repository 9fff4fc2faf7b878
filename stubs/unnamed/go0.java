package unnamed;

/** Stand-in for an unidentified library singleton (ServiceFactory case 3). */
public final class go0 {
    public static final go0 a = new go0();

    private go0() {}
}
