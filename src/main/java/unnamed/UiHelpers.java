package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;

/**
 * Mixed holder under its decompiled name; library members only: stringResource and the
 * lifecycle's awaitStarted (suspend). (switchRow is the project's own composable.)
 */
public final class UiHelpers {
    private UiHelpers() {}

    public static String stringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Suspends until the lifecycle is at least STARTED; returns COROUTINE_SUSPENDED or Unit. */
    public static Object awaitStarted(Lifecycle lifecycle, Continuation continuation) {
        return LifecycleAwait.awaitStarted(lifecycle, continuation);
    }
}
