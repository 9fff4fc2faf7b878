package unnamed;

/**
 * kotlinx.coroutines.CoroutineScope under its decompiled unqualified name; the scopes that
 * {@link Effects#rememberCoroutineScope} makes are of this type.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
