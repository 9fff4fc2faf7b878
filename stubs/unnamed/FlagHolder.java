package unnamed;

/** Stands in for the unidentified object a composition-local default creates (SwitchProvider case 21). */
public final class FlagHolder {
}
