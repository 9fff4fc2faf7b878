/*
 * Holds the arguments of one DeleteConfirmDialog call so that h can run it again on recomposition
 * with the composer it is handed. The changed flags pass through updateChangedFlags with bit 0
 * set, as Compose restart blocks do.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

/** Kind 1: the restart block of ProfileEditorActivity.DeleteConfirmDialog. */
public final class ScreenRestart implements gd1 {
    public final ProfileEditorActivity activity;
    public final String title;
    public final Function0 onSave;
    public final Object content;
    public final int changed;
    public final byte kind;

    public ScreenRestart(ProfileEditorActivity activity, String title, Function0 onSave, Object content, int changed, byte kind) {
        this.activity = activity;
        this.title = title;
        this.onSave = onSave;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        // The first argument is cast to Payload, so a different type throws ClassCastException;
        // the second argument is ignored.
        activity.DeleteConfirmDialog(title, onSave, content, (Payload) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return EmptyValue.INSTANCE;
    }
}
