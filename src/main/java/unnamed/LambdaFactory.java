package unnamed;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.internal.ComposableLambdaKt: the same as {@link ComposeRuntime}. */
public final class LambdaFactory {
    private LambdaFactory() {}

    /** rememberComposableLambda(key, tracked = true, block), as a ComposableLambda. */
    public static <T> T wrap(int key, Object block, Composer composer) {
        return ComposeRuntime.rememberComposable(key, block, composer);
    }
}
