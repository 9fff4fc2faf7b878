package unnamed;

/** Stands in for the unidentified super-interface of Configurable; no member is used. */
public interface ConfigBase {
}
