package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Static holder: the editors' checkbox row (body in EditorFields.kt). */
public final class Strings {
    private Strings() {}

    public static void checkboxField(Modifier modifier, String title, String summary, boolean checked, Function1 onCheckedChange,
                                     Object icon, boolean enabled, Composer composer, int changed, int defaults) {
        EditorFields.checkboxField(modifier, title, summary, checked, onCheckedChange, icon, enabled, composer, changed, defaults);
    }
}
