package unnamed;

import kotlin.reflect.KClass;

/** Static holder; members mapped one by one. */
public final class cl1 {
    private cl1() {}

    /** camera2-pipe Metadata.Key.create(name) for a value of the given type (stand-in MetadataKey). */
    public static MetadataKey s(KClass type, String name) {
        return MetadataKey.create(type, name);
    }

    // ---- added for LoadingIndicators ----
    /** rememberInfiniteTransition(label = default). */
    public static androidx.compose.animation.core.InfiniteTransition P(androidx.compose.runtime.Composer composer) {
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
    }

    /** transition.animateFloat(from, to, spec, label = default). */
    @SuppressWarnings("unchecked")
    public static mp1 l(androidx.compose.animation.core.InfiniteTransition transition, float from, float to, lp1 spec, androidx.compose.runtime.Composer composer) {
        return new mp1(androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, from, to, (androidx.compose.animation.core.InfiniteRepeatableSpec) spec.real, null, composer, 0, 16));
    }

    // ---- added for AppHelperHub: g(x, false) is unidentified; plain stand-in that hands x on ----
    public static Object g(Object value, boolean flag) {
        return value;
    }
}
