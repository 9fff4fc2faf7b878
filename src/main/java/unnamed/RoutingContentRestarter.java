package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda of the routing screens: reruns the activity's Content with the composer the
 * runtime hands back. Kind 0 is RoutingEditActivity, kind 1 RoutingSettingActivity; both reach
 * their override through BaseActivity.
 */
public final class RoutingContentRestarter implements gd1 {
    public final Object activity;
    public final int changed;
    public final byte kind;

    public RoutingContentRestarter(Object activity, int changed, byte kind) {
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
