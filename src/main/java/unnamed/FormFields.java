/*
 * Gives the editors one entry point for their form composables: each method hands its arguments,
 * including the composer and the changed and default bitmasks, straight to the implementation, so
 * callers follow Compose's calling convention unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Static holder of the editors' form composables (bodies in EditorFields.kt). */
public final class FormFields {
    private FormFields() {}

    public static void textField(String label, String value, Function1 onValueChange, Modifier modifier, boolean readOnly,
                                 int keyboardType, String placeholder, int maxLines, boolean isError, String supportingText,
                                 Composer composer, int changed, int defaults) {
        EditorFields.textField(label, value, onValueChange, modifier, readOnly, keyboardType, placeholder, maxLines, isError,
                supportingText, composer, changed, defaults);
    }

    public static void dropdownField(String label, String value, List options, Function1 onValueChange, Modifier modifier,
                                     boolean readOnly, String placeholder, Composer composer, int changed, int defaults) {
        EditorFields.dropdownField(label, value, options, onValueChange, modifier, readOnly, placeholder, composer, changed, defaults);
    }

    /** rememberCoroutineScope(), the editors' scope for the certificate fetch (the caller remembers it). */
    public static CoroutineScope rememberScope(Composer composer) {
        // rememberCoroutineScope returns the same scope across recompositions and cancels it when
        // the call leaves the composition, so a running fetch stops with the editor.
        return Effects.rememberCoroutineScope(composer);
    }

    /** PageContent: androidx.compose.ui.window.Dialog(onDismissRequest, properties, content). */
    @SuppressWarnings("unchecked")
    public static void overlay(kotlin.jvm.functions.Function0 onDismiss, OverlayOptions options,
                               kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        // The trailing 0 is the default mask, so the properties in options.real are used instead
        // of the default DialogProperties.
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, options.real, content, composer, changed, 0);
    }
}
