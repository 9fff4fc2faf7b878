/*
 * Supplies hashing and equality for image models: two ImageLoadRequest values match when context,
 * data, identity, cache key, scale mode and quality mode all match. Any other model falls back to
 * general equality and its own hashCode. hashOf and areEqual read the same six fields.
 */
package unnamed;

public final class AsyncImageModelEquality {
	 public static final AsyncImageModelEquality INSTANCE = new AsyncImageModelEquality();

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate".concat(".Default");
    }

    public final int hashOf(Object model) {
        // Models that are not requests use their own hashCode, and null hashes to 0.
        if (!(model instanceof ImageLoadRequest)) return model != null ? model.hashCode() : 0;
        // Folds all six fields into one polynomial hash. Each field's hashCode is called directly,
        // so a null field throws NullPointerException.
        return ((((((ImageLoadRequest) model).context.hashCode() *
            31 + ((ImageLoadRequest) model).data.hashCode()) * 961 + ((ImageLoadRequest) model).identity.hashCode()) * 961 +
            ((ImageLoadRequest) model).cacheKey.hashCode()) * 31 + ((ImageLoadRequest) model).scaleMode.hashCode()) * 31 +
            ((ImageLoadRequest) model).qualityMode.hashCode();
    }

    public final boolean areEqual(Object other, Object that) {
        if (this == that) return true;
        if (!(other instanceof ImageLoadRequest) || !(that instanceof ImageLoadRequest)) return ObjectEquality.areEqual(other, that);
        // identity is compared with equals, and the two modes are compared by reference.
        return ObjectEquality.areEqual(((ImageLoadRequest) other).context, ((ImageLoadRequest) that).context) &&
            ObjectEquality.areEqual(((ImageLoadRequest) other).data, ((ImageLoadRequest) that).data) &&
            ((ImageLoadRequest) other).identity.equals(((ImageLoadRequest) that).identity) &&
            ObjectEquality.areEqual(((ImageLoadRequest) other).cacheKey, ((ImageLoadRequest) that).cacheKey) &&
            ((ImageLoadRequest) other).scaleMode == ((ImageLoadRequest) that).scaleMode &&
            ((ImageLoadRequest) other).qualityMode == ((ImageLoadRequest) that).qualityMode;
    }
}
