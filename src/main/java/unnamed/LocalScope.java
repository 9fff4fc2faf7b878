package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;

/** androidx.compose.runtime.CompositionLocalAccessorScope under its decompiled name. */
public interface LocalScope extends CompositionLocalAccessorScope {
}
