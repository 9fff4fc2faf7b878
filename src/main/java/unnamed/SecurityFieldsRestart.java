/*
 * Captures every argument of one SecurityFields call, its four visibility flags included, so h can
 * replay it on recomposition. changed gets bit 0 forced through updateChangedFlags. defaults is
 * passed back exactly as recorded, so parameters that took their default values on the first call
 * keep them on replay.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

/** The restart block of ProfileEditorActivity.SecurityFields (already-defaulted flags kept). */
public final class SecurityFieldsRestart implements gd1 {
    public final ProfileEditorActivity activity;
    public final ProfileFormState formState;
    public final NetworkOptions options;
    public final Object scope;
    public final Function0 callback;
    public final boolean showSecurity;
    public final boolean showFingerprint;
    public final boolean showAllowInsecure;
    public final boolean showEch;
    public final int changed;
    /**
     * Bitmask of the parameters the first call left at their defaults; it is passed on unchanged,
     * unlike changed.
     */
    public final int defaults;

    public SecurityFieldsRestart(ProfileEditorActivity activity, ProfileFormState formState, NetworkOptions options, Object scope,
                                 Function0 callback, boolean showSecurity, boolean showFingerprint, boolean showAllowInsecure,
                                 boolean showEch, int changed, int defaults) {
        this.activity = activity;
        this.formState = formState;
        this.options = options;
        this.scope = scope;
        this.callback = callback;
        this.showSecurity = showSecurity;
        this.showFingerprint = showFingerprint;
        this.showAllowInsecure = showAllowInsecure;
        this.showEch = showEch;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        // The arguments must follow the SecurityFields parameter order. The four booleans are
        // positional, so swapping two still compiles but shows the wrong fields.
        activity.SecurityFields(formState, options, scope, callback, showSecurity, showFingerprint, showAllowInsecure, showEch,
                (Payload) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return EmptyValue.INSTANCE;
    }
}
