/*
 * Draws one server editor's form as a composable lambda: the shared basic fields, then the
 * protocol fields picked by kind, then, unless kind is 12, the transport and security fields.
 * Everything it draws with is captured at construction, so each recomposition of the same instance
 * reads the same activity, form state, lists and scope.
 */
package unnamed;

import com.belvetec.ang.ui.server.ServerShadowsocksActivity;
import com.belvetec.ang.ui.server.ServerSocksActivity;
import com.belvetec.ang.ui.server.ServerTrojanActivity;
import com.belvetec.ang.ui.server.ServerVlessActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.kxant.kbkovpn.R;

/**
 * The body of the four first-commit editors (a composable lambda): the shared basic fields, the
 * protocol's own fields, then (except SOCKS) the transport and security fields. Kinds: 1
 * Shadowsocks (cipher list), 2 VLESS (flow list), 10 Trojan, 12 SOCKS. The security fields' fetch
 * callback reports success with a toast.
 */
public class FormContent implements Function2 {
    public final ProfileEditorActivity activity;
    public final ProfileFormState formState;
    /**
     * Cipher or flow choices, read only by kinds 1 and 2; FormBody passes null.
     */
    public final List options;
    public final NetworkOptions networkOptions;
    public final Object scope;
    public final byte kind;

    public FormContent(ProfileEditorActivity activity, ProfileFormState formState, List options, NetworkOptions networkOptions,
                       Object scope, byte kind) {
        this.activity = activity;
        this.formState = formState;
        this.options = options;
        this.networkOptions = networkOptions;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Payload c = (Payload) ie1.wrapArg(composer);
        int flags = (Integer) changed;
        // Bits 0 and 1 of the changed flags equal 2 when the inputs are unchanged, which lets the
        // body be skipped, while bit 0 forces a run; flags 2 gives (2 & 3) != 2 false and force 0.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            activity.BasicFields(formState, c, 0);
            switch (kind) {
                case 1:
                    ((ServerShadowsocksActivity) activity).renderFields(formState, options, c, 0);
                    break;
                case 2:
                    ((ServerVlessActivity) activity).renderFields(formState, options, c, 0);
                    break;
                case 10:
                    ((ServerTrojanActivity) activity).renderFields(formState, c, 0);
                    break;
                // Every kind other than 1, 2 and 10 lands here, so the activity must then be a
                // ServerSocksActivity.
                default:
                    ((ServerSocksActivity) activity).renderFields(formState, c, 0);
                    break;
            }
            // Kind 12 stops here, so the null network options and scope that FormBody passes are
            // never read.
            if (kind != 12) {
                activity.TransportFields(formState, networkOptions, c, 0);
                qc1 fetched = () -> {
                    ToastKt.showSuccess(activity, R.string.toast_success);
                    return EmptyValue.INSTANCE;
                };
                activity.SecurityFields(formState, networkOptions, scope, fetched, true, true, true, true, c, 0, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }
}
