package unnamed;

/** Stands in for the default value object of the ItemDefaults.defaultShape CompositionLocal (SupplierFactory case 22). */
public final class SessionHolder {
}
