package unnamed;

/** Stand-in for an unidentified library constant returned by a text-field node lambda. */
public final class o24 {
    public static final o24 a = new o24();

    private o24() {}
}
