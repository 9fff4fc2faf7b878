package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

/**
 * Kind 9, the editors' confirmed delete: hide the dialog, remove the stored profile named by the
 * intent's guid (a profile never saved has none) and finish with the "deleted" result.
 */
public final class ActivityStateLambda implements qc1 {
    public final Activity activity;
    public final MutableState state;
    public final byte kind;

    public ActivityStateLambda(Activity activity, Object state, byte kind) {
        this.activity = activity;
        this.state = (MutableState) state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(Boolean.FALSE);
        Intent start = activity.getIntent();
        String guid = start == null ? null : start.getStringExtra(EditorIntentValue.EXTRA_GUID);
        if (guid != null && !guid.isEmpty()) {
            MmkvManager.removeServer(guid);
        }
        Intent result = new Intent();
        result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "deleted");
        result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", guid);
        result.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE",
                start != null && start.getBooleanExtra(EditorIntentValue.EXTRA_RESTART_SERVICE, false));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
        return EmptyValue.INSTANCE;
    }
}
