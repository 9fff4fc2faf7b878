package unnamed;

import android.app.Activity;

/** A screen's back action (kind 22): finishes the activity. */
public final class FinishAction implements qc1 {
    public final Object target;
    public final byte kind;

    public FinishAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ((Activity) target).finish();
        return EmptyValue.INSTANCE;
    }
}
