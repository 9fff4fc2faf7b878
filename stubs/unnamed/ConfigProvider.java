package unnamed;

/** Stands in for the unidentified type of ConfigSource.INSTANCE (SupplierFactory case 17, a class-init touch). */
public class ConfigProvider {
}
