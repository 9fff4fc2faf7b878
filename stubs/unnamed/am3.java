package unnamed;

/** Stand-in for an unidentified library two-method callback interface. */
public interface am3 {
    void b();

    void c();
}
