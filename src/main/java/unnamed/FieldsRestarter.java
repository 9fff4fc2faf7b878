/*
 * Re-enters a server editor's field composable when Compose restarts its group. Kind 18 calls the
 * Shadowsocks editor's renderFields, and every other kind calls the VLESS one, each with the
 * captured form state, list and composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.belvetec.ang.ui.server.ServerShadowsocksActivity;
import com.belvetec.ang.ui.server.ServerVlessActivity;

import java.util.List;

/** Restart blocks of renderFields(form, list): 18 Shadowsocks, 19 VLESS. */
public final class FieldsRestarter implements gd1 {
    public final ProfileEditorActivity activity;
    public final ProfileFormState formState;
    public final List list;
    public final int changed;
    public final byte kind;

    public FieldsRestarter(ProfileEditorActivity activity, ProfileFormState formState, List list, int changed, byte kind) {
        this.activity = activity;
        this.formState = formState;
        this.list = list;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        // Setting bit 0 of the captured changed flags forces the restarted block to recompose, and
        // updateChangedFlags then normalizes the flags for the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The kind must match the activity's class, or the cast throws ClassCastException.
        if (kind == 18) {
            ((ServerShadowsocksActivity) activity).renderFields(formState, list, (Payload) composer, flags);
        } else {
            ((ServerVlessActivity) activity).renderFields(formState, list, (Payload) composer, flags);
        }
        return EmptyValue.INSTANCE;
    }
}
