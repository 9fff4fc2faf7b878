package unnamed;

/** Stand-in for an unidentified library three-callback interface (probably Compose's RememberObserver). */
public interface lf1 {
    void a();

    void b();

    void d();
}
