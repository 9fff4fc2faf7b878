package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under its decompiled name. */
public interface SharedStore extends CoroutineScope {
}
