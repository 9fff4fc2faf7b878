/*
 * Builds a policy-group ProfileItem from the editor form's MutableState values and reports the
 * outcome to the calling activity through its result Intent. The form states are read only when an
 * action runs, so whatever they hold at that moment is saved. Saving needs the activity to be a
 * ServerGroupActivity, because its paired subscriptionNames and subscriptionIds lists turn the
 * shown subscription name into the stored id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.belvetec.ang.dto.entities.ProfileEntry;
import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The policy-group editor's actions (its GroupAction): "save" stores the group (remarks must be
 * set) and finishes with the "saved" result, "delete" removes a stored group and finishes with
 * "deleted". Also lists the servers a fallback may name (their remarks). The form shows the names
 * of the subscription and the fallback; they are stored as the subscription id and the server guid.
 */
public final class PolicyGroupActions implements GroupAction, sc1 {
    public final Activity activity;
    public final String guid;
    public final ProfileItem initial;
    public final MutableState remarks;
    public final MutableState type;
    public final MutableState subscriptionId;
    public final MutableState filter;
    public final MutableState testOutbounds;
    public final MutableState fallback;

    public PolicyGroupActions(Activity activity, String guid, ProfileItem initial, MutableState remarks, MutableState type,
                              MutableState subscriptionId, MutableState filter, MutableState testOutbounds, MutableState fallback) {
        this.activity = activity;
        this.guid = guid;
        this.initial = initial;
        this.remarks = remarks;
        this.type = type;
        this.subscriptionId = subscriptionId;
        this.filter = filter;
        this.testOutbounds = testOutbounds;
        this.fallback = fallback;
    }

    /** Remarks of the stored servers that are plain proxies (no groups, chains or custom configs). */
    public List<String> fallbackCandidates() {
        List<String> out = new ArrayList<>();
        for (String id : MmkvManager.getServerList()) {
            ProfileItem p = MmkvManager.decodeProfile(id);
            // Missing profiles and the group being edited are skipped, so a group cannot offer
            // itself as its own fallback.
            if (p == null || id.equals(guid)) continue;
            ConfigType t = p.getConfigType();
            if (t == ConfigType.POLICYGROUP || t == ConfigType.PROXYCHAIN || t == ConfigType.CUSTOM || t == ConfigType.CUSTOM_OUTBOUND) continue;
            // Blank remarks are left out and repeated remarks appear once, in server-list order;
            // two servers both named "A" give a single "A".
            if (!p.getRemarks().trim().isEmpty() && !out.contains(p.getRemarks())) out.add(p.getRemarks());
        }
        return out;
    }

    @Override
    public final Object i(Object action) {
        Intent result = new Intent();
        // Any action other than "delete" takes the save path.
        if ("delete".equals(action)) {
            // With no guid (a group never saved) nothing is removed, but the "deleted" result is
            // still sent and the editor finishes.
            if (guid != null && !guid.isEmpty()) MmkvManager.removeServer(guid);
            result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "deleted");
            result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", guid);
        } else {
            String name = ((String) remarks.getValue()).trim();
            // Blank remarks show a toast and return before setResult and finish, so the editor
            // stays open for correction.
            if (name.isEmpty()) {
                android.widget.Toast.makeText(activity, org.kxant.kbkovpn.R.string.server_lab_remarks, android.widget.Toast.LENGTH_SHORT).show();
                return EmptyValue.INSTANCE;
            }
            // The initial item is changed in place before it is saved.
            ProfileItem item = initial;
            item.setConfigType(ConfigType.POLICYGROUP);
            item.setRemarks(name);
            item.setPolicyGroupType((String) type.getValue());
            com.belvetec.ang.ui.server.ServerGroupActivity editor = (com.belvetec.ang.ui.server.ServerGroupActivity) activity;
            // indexOf gives -1 for a name not in the list, and Math.max turns that into index 0,
            // so the first subscription id is used.
            String sub = editor.subscriptionIds.get(Math.max(0, editor.subscriptionNames.indexOf(subscriptionId.getValue())));
            // An empty subscription id is stored as null, meaning no subscription.
            item.setPolicyGroupSubscriptionId(sub.isEmpty() ? null : sub);
            String f = ((String) filter.getValue()).trim();
            item.setPolicyGroupFilter(f.isEmpty() ? null : f);
            item.setPolicyGroupTestOutbounds((Boolean) testOutbounds.getValue());
            String fb = ((String) fallback.getValue()).trim();
            ProfileEntry fallbackEntry = NetworkUtils.resolveProfile(fb);
            // A name that resolves to a profile is stored as that profile's guid; otherwise the
            // typed text is kept, and blank text becomes null.
            item.setPolicyGroupFallbackTag(fallbackEntry != null ? fallbackEntry.getGuid() : fb.isEmpty() ? null : fb);
            item.setDescription(item.getPolicyGroupType());
            // A null guid makes saveServerConfig store a new entry; the id it returns is what the
            // result carries.
            String saved = MmkvManager.saveServerConfig(guid == null || guid.isEmpty() ? null : guid, item);
            result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "saved");
            result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", saved);
        }
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
        return EmptyValue.INSTANCE;
    }
}
