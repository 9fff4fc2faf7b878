package unnamed;

/** Stand-in for an unidentified library singleton (ServiceFactory case 2). */
public final class zd4 {
    public static final zd4 a = new zd4();

    private zd4() {}
}
