package unnamed;

/** Stand-in for the coil3 disk-cache object returned by ServiceFactory case 10 (Coil is absent). */
public final class b43 {
    public b43() {}
}
