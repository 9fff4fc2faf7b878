package unnamed;

/** Stand-in for an unidentified library callback (b, c) that DelegatingCallback wraps. */
public interface s60 {
    void b();

    void c();
}
