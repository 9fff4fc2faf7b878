package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;

/** androidx.compose.runtime.CompositionLocalAccessorScope, under the name its callers use. */
public interface LocalScope extends CompositionLocalAccessorScope {
}
