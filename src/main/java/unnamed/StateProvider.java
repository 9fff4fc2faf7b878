package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The proxy-chain editor's values and actions: 0 the chain's guid from the intent ("guid"; absent
 * for a new chain), 1 whether the chain is new (no stored profile under that guid), 2 the policy
 * the editor was opened for ("selectedPolicy", may be absent), 3 back (finish), 4 delete the
 * stored chain and finish with the "deleted" result.
 */
public final class StateProvider implements qc1 {
    public final Activity activity;
    public final byte kind;

    public StateProvider(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Intent intent = activity.getIntent();
        String guid = intent == null ? null : intent.getStringExtra(EditorIntentValue.EXTRA_GUID);
        switch (kind) {
            case 0:
                return guid == null ? "" : guid;
            case 1:
                return guid == null || guid.isEmpty() || MmkvManager.decodeProfile(guid) == null;
            case 2:
                return intent == null ? null : intent.getStringExtra("selectedPolicy");
            case 3:
                activity.finish();
                return EmptyValue.INSTANCE;
            default:
                if (guid != null && !guid.isEmpty()) {
                    MmkvManager.removeServer(guid);
                }
                Intent result = new Intent();
                result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "deleted");
                result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", guid);
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
                return EmptyValue.INSTANCE;
        }
    }
}
