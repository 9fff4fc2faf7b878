/*
 * Holds a dr value and a c13 value together in two final fields.
 */
package unnamed;

public final class CacheKeyPair {
    public final dr cacheKey;
    public final c13 source;

    public CacheKeyPair(dr cacheKey, c13 source) {
        this.cacheKey = cacheKey;
        this.source = source;
    }
}
