package unnamed;

/** Stands in for the unidentified singleton whose class init SupplierFactory case 17 touches. */
public final class ConfigSource {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    private ConfigSource() {}
}
