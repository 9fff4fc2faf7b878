package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.belvetec.ang.dto.entities.ProfileEntry;
import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Two lambdas of the proxy-chain editor. Built from the activity alone it is the save action
 * (name, hop names): the stored chain (or a new PROXYCHAIN profile) gets the name and the hops' guids, is
 * saved, and the activity finishes with the "saved" result. Built with the changed flags it is
 * the restart block that re-runs the editor's content.
 */
public final class StateProviderSupplier implements BiAction {
    public final Activity activity;
    public final int changed;
    public final boolean restart;

    public StateProviderSupplier(Activity activity) {
        this.activity = activity;
        this.changed = 0;
        this.restart = false;
    }

    public StateProviderSupplier(Activity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (restart) {
            ((BaseActivity) activity).renderContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Payload) ie1.wrapArg(first));
            return EmptyValue.INSTANCE;
        }
        String remarks = (String) first;
        // The hops are chosen by name and stored as guids, which the core config resolves.
        List members = new ArrayList();
        for (Object hop : (List) second) {
            ProfileEntry entry = NetworkUtils.resolveProfile((String) hop);
            members.add(entry != null ? entry.getGuid() : hop);
        }
        Intent intent = activity.getIntent();
        String guid = intent == null ? null : intent.getStringExtra(EditorIntentValue.EXTRA_GUID);
        ProfileItem profile = guid == null || guid.isEmpty() ? null : MmkvManager.decodeProfile(guid);
        if (profile == null) {
            profile = ProfileItem.Companion.create(ConfigType.PROXYCHAIN);
            String subscriptionId = intent == null ? null : intent.getStringExtra(EditorIntentValue.EXTRA_SUBSCRIPTION_ID);
            if (subscriptionId != null) {
                profile.setSubscriptionId(subscriptionId);
            }
        }
        profile.setRemarks(remarks);
        profile.setProxyChainProfileList(members);
        profile.setDescription(android.text.TextUtils.join(" -> ", (List) second));
        String savedGuid = MmkvManager.saveServerConfig(guid == null || guid.isEmpty() ? null : guid, profile);
        Intent result = new Intent();
        result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "saved");
        result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", savedGuid);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
        return EmptyValue.INSTANCE;
    }
}
