package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, under a name its callers use: empty = Composer.Companion.getEmpty() (SupplierFactory
 * case 0). (Where the name is a declared type of Composer.Empty, the real object is a private
 * class; those declarations need Object.)
 */
public final class EmptyMarker {
    public static final Object empty = Composer.Companion.getEmpty();

    private EmptyMarker() {}
}
