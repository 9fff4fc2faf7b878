package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** androidx.compose.foundation.lazy.LazyListScope under its decompiled name (items(count, key, contentType, itemContent)). */
public interface Scope2 extends LazyListScope {
}
