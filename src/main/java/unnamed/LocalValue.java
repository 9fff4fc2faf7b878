package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * androidx.compose.runtime.ProvidableCompositionLocal, under the name its callers use: holds the real
 * local made by new LocalValue(factory, kind) (kind 1 = staticCompositionLocalOf, else
 * compositionLocalOf).
 */
public final class LocalValue {
    public final ProvidableCompositionLocal real;

    public LocalValue(Function0 defaultFactory, int kind) {
        this.real = kind == 1 ? CompositionLocalKt.staticCompositionLocalOf(defaultFactory)
                : CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }
}
