package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** androidx.compose.runtime.internal.ComposableLambdaKt: rememberComposableLambda(key, tracked, block). */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda create(int key, Object block, Composer composer) {
        // 54 = the changed bits the compiler passes for the constant key and tracked flag.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
