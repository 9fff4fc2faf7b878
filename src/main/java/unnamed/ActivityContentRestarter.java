package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.belvetec.ang.ui.AboutActivity;

/** Restart lambda: reruns an activity's Content with the composer the runtime hands back. */
public final class ActivityContentRestarter implements gd1 {
    public final Object activity;
    public final int changedFlags;
    public final byte kind;

    public ActivityContentRestarter(Object activity, int changedFlags, byte kind) {
        this.activity = activity;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object h(Object first, Object second) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            // Backup (5), Check for update (6), Logcat (20) and Main (23): each overrides BaseActivity's
            // Content(int, ie1), so the call through the base type reaches the activity's own.
            case 5:
            case 6:
            case 20:
            case 23:
                ((BaseActivity) activity).Content(changed, (ie1) first);
                break;
            default:
                ((AboutActivity) activity).Content(changed, (ie1) first);
                break;
        }
        return EmptyValue.INSTANCE;
    }
}
