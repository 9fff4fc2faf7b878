package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Static holder: the policy-group editor's switch row (body in EditorFields.kt). */
public final class UiHelpers {
    private UiHelpers() {}

    public static void switchRow(Modifier modifier, String title, String summary, boolean checked, Function1 onCheckedChange,
                                 Object icon, boolean enabled, Composer composer, int changed, int defaults) {
        EditorFields.switchRow(modifier, title, summary, checked, onCheckedChange, icon, enabled, composer, changed, defaults);
    }
}
