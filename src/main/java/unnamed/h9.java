package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Static holder; members mapped one by one. */
public final class h9 {
    private h9() {}

    /** BuildersKt.launch$default(scope, context, start, block, mask): bit 1 = default context, bit 2 = default start. */
    public static kotlinx.coroutines.Job N(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    // ---- added for TaggedWrapper ----
    /** CameraX Futures.immediateFuture(value): a future already completed with value. */
    public static com.google.common.util.concurrent.ListenableFuture J(Object value) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(value);
            return "ImmediateFuture";
        });
    }

    // ---- policy-group editor (J14) ----
    /**
     * The policy-group editor's scaffold (body in EditorScreens.groupEditor): title, back, optional
     * delete/save, and the content lambda of the inner padding.
     */
    public static void renderGroup(String title, kotlin.jvm.functions.Function0 onBack, boolean showDelete, boolean showSave,
                                   kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onSave, String subtitle,
                                   Object actions, Object footer, Object content, androidx.compose.runtime.Composer composer,
                                   int changed, int defaults) {
        EditorScreens.groupEditor(title, onBack, showDelete, showSave, onDelete, onSave, subtitle, actions, footer,
                (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }
}
