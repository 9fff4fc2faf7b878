/*
 * Reruns the activity's Content when its recompose scope restarts. h ignores its second argument
 * and passes its first as the composer, along with the saved changed flags with bit 1 set and run
 * through updateChangedFlags; kind is stored but not read here.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart lambda (kind 27): reruns PerAppProxyActivity's Content with the composer handed back. */
public final class ContentRestarter implements gd1 {
    public final Object activity;
    public final int changed;
    public final byte kind;

    public ContentRestarter(Object activity, int changed, byte kind) {
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object first, Object second) {
        ((BaseActivity) activity).Content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (ie1) first);
        return EmptyValue.INSTANCE;
    }
}
