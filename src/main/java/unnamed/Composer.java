package unnamed;

/**
 * androidx.compose.runtime.Composer, under the unqualified name its callers use; {@link #Empty} is
 * Composer.Companion.getEmpty() (its class is private, so it is declared as Object).
 */
public interface Composer extends androidx.compose.runtime.Composer {
    Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
