package unnamed;

/**
 * kotlinx.coroutines.CoroutineScope, under the unqualified name its callers use; the scopes that
 * {@link Effects#rememberCoroutineScope} makes are of this type.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
