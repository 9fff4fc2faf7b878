package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * A composable content lambda, kotlin.jvm.functions.Function2 (Composer, Int) -> Unit, under a name its callers use.
 * Constructed with (scope, (byte) 1) it is the dialog content of material3's DefaultBasicAlertDialogOverride
 * (PageContent): it runs the scope's content.
 */
public class ContentBlock implements Function2, Function4 {
    private final Object scope;

    public ContentBlock(Object scope, byte kind) {
        this.scope = scope;
        this.lambda = null;
    }

    /** ComposableLambdaImpl reading (SwitchingTask case 6): composableLambdaInstance(key, tracked, block). */
    private final ComposableLambda lambda;

    public ContentBlock(int key, boolean tracked, Object block) {
        this.scope = null;
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** A lazy-list item content: (LazyItemScope, index, Composer, changed). */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        return lambda.invoke(itemScope, index, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (lambda != null) return lambda.invoke((Composer) composer, (Integer) changed);
        return ((Function2) ((Group) scope).content).invoke(composer, changed);
    }
}
