/*
 * Re-runs TranslatorsActivity.Content when its recompose scope restarts, passing the captured
 * changed flags, with the low bit set, through updateChangedFlags, and the first argument cast to
 * ie1; h always returns EmptyValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.belvetec.ang.ui.TranslatorsActivity;

/** Restart lambda of TranslatorsActivity.Content (kind 29). */
public final class TranslatorsContentRestart implements gd1 {
    public final Object activity;
    public final int i;
    public final byte kind;

    public TranslatorsContentRestart(Object activity, int i, byte kind) {
        this.activity = activity;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Object h(Object first, Object second) {
        ((TranslatorsActivity) activity).Content(RecomposeScopeImplKt.updateChangedFlags(i | 1), (ie1) first);
        return EmptyValue.INSTANCE;
    }
}
