package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;

/** Mixed holder, under the name its callers use: rememberComposableLambda, rememberScrollState, and the editors' confirmation dialog (body in EditorFields.kt). */
public final class Composables {
    private Composables() {}

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // 54 = the changed bits the compiler passes for the constant key and tracked flag.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberScrollState() with its default initial value 0. */
    public static ContentState rememberContentState(Composer composer) {
        return new ContentState(ScrollKt.rememberScrollState(0, composer, 0, 1));
    }


    public static void confirmDialog(String text, Function0 onConfirm, Function0 onDismiss, String title, Composer composer,
                                     int changed, int defaults) {
        EditorFields.confirmDialog(text, onConfirm, onDismiss, title, composer, changed, defaults);
    }
}
