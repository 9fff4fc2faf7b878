/*
 * Immutable pair of a decoded image and a sampled flag, compared and hashed by both fields.
 */
package unnamed;

public final class DecodeResult {
    public final DecodedImage image;
    public final boolean isSampled;

    public DecodeResult(DecodedImage image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DecodeResult)) return false;
        DecodeResult decodeResult = (DecodeResult) other;
        return image.equals(decodeResult.image) && isSampled == decodeResult.isSampled;
    }

    @Override
    public final int hashCode() {
        // For example, with isSampled true this is 1231 plus 31 times the image hash, so equal
        // pairs give equal hashes.
        return Boolean.hashCode(isSampled) + (image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + image + ", isSampled=" + isSampled + ")";
    }
}
