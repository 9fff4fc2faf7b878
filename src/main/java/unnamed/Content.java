package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The dropdown field's menu items (a composable lambda of the menu's column scope): one item per
 * option; picking one hands it to the value-change callback and closes the menu.
 */
public final class Content implements Function3 {
    public final List options;
    public final Function1 onValueChange;
    public final MutableState expanded;
    public final Object model;

    public Content(List options, Object onValueChange, Object expanded, Object model) {
        this.options = options;
        this.onValueChange = (Function1) onValueChange;
        this.expanded = (MutableState) expanded;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            DropdownParts.menuItems(options, onValueChange, (qc1) () -> {
                expanded.setValue(Boolean.FALSE);
                return EmptyValue.INSTANCE;
            }, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }
}
