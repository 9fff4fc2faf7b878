/*
 * Static bridge that reads a composition local's current value through an accessor scope, with the
 * scope passed first.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

/** CompositionLocalAccessorScope.getCurrentValue(local). */
public final class Locals {
    private Locals() {}

    public static Object current(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }
}
