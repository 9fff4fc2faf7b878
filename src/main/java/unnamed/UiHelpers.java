package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Mixed holder, under the name its callers use: stringResource, the lifecycle's awaitStarted (suspend), and the policy-group editor's switch row (body in EditorFields.kt). */
public final class UiHelpers {
    private UiHelpers() {}

    public static String stringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Suspends until the lifecycle is at least STARTED; returns COROUTINE_SUSPENDED or Unit. */
    public static Object awaitStarted(Lifecycle lifecycle, Continuation continuation) {
        return LifecycleAwait.awaitStarted(lifecycle, continuation);
    }


    public static void switchRow(Modifier modifier, String title, String summary, boolean checked, Function1 onCheckedChange,
                                 Object icon, boolean enabled, Composer composer, int changed, int defaults) {
        EditorFields.switchRow(modifier, title, summary, checked, onCheckedChange, icon, enabled, composer, changed, defaults);
    }
}
