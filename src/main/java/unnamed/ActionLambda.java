package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/** Kind 4: the dropdown field's trailing arrow, pointing up while the menu (its state) is open. */
public final class ActionLambda implements Function2 {
    public final State expanded;
    public final byte kind;

    public ActionLambda(Object expanded, byte kind) {
        this.expanded = (State) expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            DropdownParts.menuTrailingIcon(Boolean.TRUE.equals(expanded.getValue()), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }
}
