package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;

/** androidx.compose.runtime.DisposableEffectScope, under the name its callers use: onDispose(block). */
public class EffectScope {
    public DisposableEffectResult onDispose(Function0 onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
