package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import org.kxant.kbkovpn.R;

/**
 * One-argument lambdas of the rule editor. Kind 3 saves the edited ruleset (target = the editor
 * activity; false when its remarks are empty), kind 12 keeps profiles whose type is not in the
 * target set.
 */
public final class SharedLambda implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public SharedLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 27: the item-key function of the list in SwitchingTask case 6 (no creator in the tree). */
    public SharedLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 27:
                throw new UnsupportedOperationException("SharedLambda 27: the list of SwitchingTask case 6 has no creator");
            case 3: {
                Activity activity = (Activity) target;
                RulesetItem item = (RulesetItem) value;
                String remarks = item.getRemarks();
                if (remarks == null || remarks.length() == 0) {
                    return false;
                }
                int index = RoutingEditSupplier.position(activity);
                // Only a new rule without id gets a fresh one; edited rules keep theirs.
                if (index < 0 && (item.getId() == null || item.getId().length() == 0)) {
                    item.setId(UUID.randomUUID().toString());
                }
                ArrayList list = MmkvManager.getRulesets();
                if (list == null) {
                    list = new ArrayList();
                }
                // A new rule (or a stale position) goes first; an edited one stays in place.
                if (index < 0 || index >= list.size()) {
                    list.add(0, item);
                } else {
                    list.set(index, item);
                }
                MmkvManager.saveRulesets(list);
                SettingsChanges.notifyChanged("pref_routing_rulesets");
                Toast.makeText(activity, R.string.toast_success, Toast.LENGTH_SHORT).show();
                activity.finish();
                return true;
            }
            default: {
                Set types = (Set) target;
                return !types.contains(((ProfileItem) value).getConfigType());
            }
        }
    }
}
