package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** androidx.compose.runtime.internal.ComposableLambdaKt; the lambda comes back as a ComposableLambda, or the caller's declared type. */
public final class ComposeRuntime {
    private ComposeRuntime() {}

    /** rememberComposableLambda(key, tracked = true, block). */
    @SuppressWarnings("unchecked")
    public static <T> T rememberComposable(int key, Object block, Composer composer) {
        return (T) new ComposableLambdaRef(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
