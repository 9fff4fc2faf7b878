package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.belvetec.ang.ui.AboutActivity;

/** Restart lambda: reruns an activity's Content with the composer the runtime hands back. */
public final class k implements gd1 {
    public final Object activity;
    public final int i;
    public final byte kind;

    public k(Object activity, int i, byte kind) {
        this.activity = activity;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Object h(Object first, Object second) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        switch (kind) {
            case 23:
                // MainActivity (cast to its base so this builds while MainActivity is excluded).
                ((BaseActivity) activity).Content(changed, (ie1) first);
                break;
            default:
                ((AboutActivity) activity).Content(changed, (ie1) first);
                break;
        }
        return EmptyValue.INSTANCE;
    }
}
