package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Static holder: the editors' confirmation dialog (body in EditorFields.kt). */
public final class Composables {
    private Composables() {}

    public static void confirmDialog(String text, Function0 onConfirm, Function0 onDismiss, String title, Composer composer,
                                     int changed, int defaults) {
        EditorFields.confirmDialog(text, onConfirm, onDismiss, title, composer, changed, defaults);
    }
}
