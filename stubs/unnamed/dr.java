package unnamed;

/** Stands in for the unidentified cache-key type of CacheKeyPair; no member is used. */
public interface dr {
}
