package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope, under the name its callers use. */
public interface SharedStore extends CoroutineScope {
}
