/*
 * Captures the arguments of one TransportFields call so h can replay it on recomposition with the
 * composer it receives. Bit 0 of the changed flags is set through updateChangedFlags, as Compose
 * restart blocks do.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Kind 5: the restart block of ProfileEditorActivity.TransportFields. */
public final class SectionRestart implements gd1 {
    public final ProfileEditorActivity activity;
    public final ProfileFormState formState;
    public final NetworkOptions options;
    public final int changed;
    public final byte kind;

    public SectionRestart(ProfileEditorActivity activity, ProfileFormState formState, NetworkOptions options, int changed, byte kind) {
        this.activity = activity;
        this.formState = formState;
        this.options = options;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        // The composer argument is cast to Payload, so any other type throws ClassCastException;
        // the second argument is ignored.
        activity.TransportFields(formState, options, (Payload) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return EmptyValue.INSTANCE;
    }
}
