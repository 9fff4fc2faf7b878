/*
 * Re-runs the SOCKS or Trojan protocol fields when Compose restarts their scope, with the form and
 * flags captured when the block was made.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.belvetec.ang.ui.server.ServerSocksActivity;
import com.belvetec.ang.ui.server.ServerTrojanActivity;

/** Restart blocks of the editors' renderFields: 3 SOCKS, 4 Trojan (same form, refreshed flags). */
public final class FormRestarter implements gd1 {
    public final byte kind;
    public final int changed;
    public final ProfileEditorActivity activity;
    public final ProfileFormState formState;

    public FormRestarter(byte kind, int changed, ProfileEditorActivity activity, ProfileFormState formState) {
        this.kind = kind;
        this.changed = changed;
        this.activity = activity;
        this.formState = formState;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        // Bit 0 forces the restarted body to run instead of being skipped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Every kind other than 3 takes the Trojan branch, so the activity must then be a
        // ServerTrojanActivity.
        if (kind == 3) {
            ((ServerSocksActivity) activity).renderFields(formState, (Payload) composer, flags);
        } else {
            ((ServerTrojanActivity) activity).renderFields(formState, (Payload) composer, flags);
        }
        return EmptyValue.INSTANCE;
    }
}
