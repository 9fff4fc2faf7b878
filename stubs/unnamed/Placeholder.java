package unnamed;

/** Stands in for the unidentified object a composition-local default creates (SwitchProvider case 25). */
public final class Placeholder {
}
