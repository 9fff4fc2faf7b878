package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Layout helpers (library members): rememberComposableLambda,
 * rememberScrollState and the Top/Start arrangements.
 */
public final class LayoutSupport {
    public static final Arrangement.Vertical verticalTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();

    private LayoutSupport() {}

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        // 54 = the changed bits the compiler passes for the constant key and tracked flag.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberScrollState() with its default initial value 0. */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    // ---- added for PolicyGroupForm ----
    /** Modifier.verticalScroll(state, enabled) (fling behaviour default, not reversed). */
    public static ModifierChain scrollable(Modifier modifier, ScrollState state, boolean enabled) {
        Modifier real = modifier instanceof ModifierChain ? ((ModifierChain) modifier).real : UiModifier.unwrap(modifier);
        return new ModifierChain(ScrollKt.verticalScroll(real, state, enabled, null, false));
    }
}
