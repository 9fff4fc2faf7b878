/*
 * Re-runs an editor's basic fields when Compose restarts that scope, reusing the form and flags
 * captured when the block was made.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Kind 3: the restart block of ProfileEditorActivity.BasicFields (same form, refreshed flags). */
public final class FormRestart implements gd1 {
    public final byte kind;
    public final int changed;
    public final ProfileEditorActivity activity;
    public final ProfileFormState formState;

    public FormRestart(byte kind, int changed, ProfileEditorActivity activity, ProfileFormState formState) {
        this.kind = kind;
        this.changed = changed;
        this.activity = activity;
        this.formState = formState;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        // Setting bit 0 forces the body to run on restart rather than be skipped.
        activity.BasicFields(formState, (Payload) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return EmptyValue.INSTANCE;
    }
}
