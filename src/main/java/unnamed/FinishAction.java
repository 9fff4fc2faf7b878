package unnamed;

import android.app.Activity;

/** A screen action; kind 16 is the Check-for-update screen's back (finish). */
public final class FinishAction implements qc1 {
    public final Activity activity;
    public final byte kind;

    public FinishAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 16:
            default:
                activity.finish();
                break;
        }
        return EmptyValue.INSTANCE;
    }
}
