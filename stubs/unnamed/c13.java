package unnamed;

/** Stands in for the unidentified source type of CacheKeyPair; no member is used. */
public interface c13 {
}
