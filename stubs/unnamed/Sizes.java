package unnamed;

/** Stands in for the unidentified default object of a composition local (SwitchProvider case 17). */
public final class Sizes {
    public static final Sizes DEFAULT = new Sizes();
}
