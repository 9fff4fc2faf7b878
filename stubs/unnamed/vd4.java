package unnamed;

/** Stand-in for an unidentified library object created lazily (ServiceFactory case 6). */
public final class vd4 {
    public vd4() {}
}
