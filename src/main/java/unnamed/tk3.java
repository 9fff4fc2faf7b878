package unnamed;

import android.app.Activity;

/** A screen's back action (kind 22): finishes the activity. */
public final class tk3 implements qc1 {
    public final Object target;
    public final byte kind;

    public tk3(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ((Activity) target).finish();
        return EmptyValue.INSTANCE;
    }
}
