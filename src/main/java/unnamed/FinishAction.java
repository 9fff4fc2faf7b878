package unnamed;

import android.app.Activity;

/** A screen's back action: finishes the activity (kind 16 Check for update, 22 Translators). */
public final class FinishAction implements qc1 {
    public final Activity activity;
    public final byte kind;

    public FinishAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        activity.finish();
        return EmptyValue.INSTANCE;
    }
}
