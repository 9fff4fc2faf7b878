package unnamed;

/** Stands in for the unidentified object SupplierFactory case 10 creates (a fresh, empty holder). */
public final class ProfileHolder {
    public Object value;
}
