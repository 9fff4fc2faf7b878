package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The editors' start values, read lazily from the starting intent: kind 0 the guid of the
 * profile to edit ("guid"; absent for a new profile), 1 whether the service must restart after a
 * save ("isRunning", default false), 3 the subscription a new profile goes to ("subscriptionId").
 */
public final class EditorIntentValue implements qc1 {
    public static final String EXTRA_GUID = "guid";
    public static final String EXTRA_RESTART_SERVICE = "isRunning";
    public static final String EXTRA_SUBSCRIPTION_ID = "subscriptionId";

    public final Activity activity;
    public final byte kind;

    public EditorIntentValue(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Intent intent = activity.getIntent();
        switch (kind) {
            case 0:
                return intent == null ? null : intent.getStringExtra(EXTRA_GUID);
            case 1:
                return intent != null && intent.getBooleanExtra(EXTRA_RESTART_SERVICE, false);
            default:
                return intent == null ? null : intent.getStringExtra(EXTRA_SUBSCRIPTION_ID);
        }
    }
}
