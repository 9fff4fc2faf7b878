package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Merged static facade under its decompiled name: c = androidx.compose.foundation.CanvasKt.Canvas,
 * k = androidx.compose.runtime.SnapshotStateKt.collectAsState.
 */
public final class ep4 {
    private ep4() {}

    /** Canvas(modifier, onDraw). */
    @SuppressWarnings("unchecked")
    public static void c(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(df2.unwrap(modifier), onDraw, composer, changed);
    }

    /** flow.collectAsState(), as uh2 (the state collectAsState makes is a MutableState). */
    public static uh2 k(kotlinx.coroutines.flow.StateFlow flow, Composer composer, int changed) {
        return new uh2((androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(
                flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, changed, 0));
    }
}
