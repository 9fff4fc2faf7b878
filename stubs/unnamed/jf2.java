package unnamed;

/** Stand-in for an unidentified library static (jf2.e, the value TaggedWrapper kind 9 holds): one shared token object. */
public final class jf2 {
    public static final Object e = new Object();

    private jf2() {}
}
