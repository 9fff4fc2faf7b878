package unnamed;

/** Stands in for the unidentified singleton SupplierFactory case 17 returns. */
public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {}
}
