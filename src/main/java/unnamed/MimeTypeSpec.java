/*
 * Holds a compose MediaType and caches its representation string in value at construction.
 * Equality and hashing both use the wrapped MediaType, so wrappers of equal types match as keys.
 */
package unnamed;

import androidx.compose.foundation.content.MediaType;

/** androidx.compose.foundation.content.MediaType (final), under the name its callers use: {@code value} is its representation. */
public final class MimeTypeSpec {
    /**
     * Built once, when the class is first loaded.
     */
    public static final MimeTypeSpec ALL = new MimeTypeSpec(MediaType.Companion.getAll());

    public final MediaType real;
    public final String value;

    public MimeTypeSpec(MediaType real) {
        this.real = real;
        this.value = real.getRepresentation();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MimeTypeSpec && real.equals(((MimeTypeSpec) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
