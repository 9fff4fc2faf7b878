package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** androidx.compose.foundation.lazy.LazyListScope, under the name its callers use (items(count, key, contentType, itemContent)). */
public interface Scope2 extends LazyListScope {
}
