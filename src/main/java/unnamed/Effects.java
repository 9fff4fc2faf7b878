package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.EffectsKt members. */
public final class Effects {
    private Effects() {}

    /**
     * The body of the inline rememberCoroutineScope(): createCompositionCoroutineScope(
     * EmptyCoroutineContext, composer), as a {@link CoroutineScope} (the caller remembers it).
     */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /**
     * DisposableEffect(key1, key2, effect): the block is a one-argument
     * (DisposableEffectScope) -> DisposableEffectResult, which is DisposableEffect's shape.
     */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** The runtime's composition scope, forwarded; stays a RememberObserver so it is cancelled when forgotten. */
    static final class RememberedScope implements CoroutineScope, RememberObserver {
        private final kotlinx.coroutines.CoroutineScope real;

        RememberedScope(kotlinx.coroutines.CoroutineScope real) {
            this.real = real;
        }

        @Override public CoroutineContext getCoroutineContext() { return real.getCoroutineContext(); }
        @Override public void onRemembered() { if (real instanceof RememberObserver) ((RememberObserver) real).onRemembered(); }
        @Override public void onForgotten() { if (real instanceof RememberObserver) ((RememberObserver) real).onForgotten(); }
        @Override public void onAbandoned() { if (real instanceof RememberObserver) ((RememberObserver) real).onAbandoned(); }
    }
}
