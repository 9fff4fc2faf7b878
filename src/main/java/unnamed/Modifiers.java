package unnamed;

import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Modifier helpers: ComposedModifierKt.materializeModifier and
 * foundation's PaddingKt.padding (mangled padding-qDBjuR0$default, called by its compiled name).
 */
public final class Modifiers {
    private static final Method PADDING_EDGES = Mangled.find("androidx.compose.foundation.layout.PaddingKt",
            "padding-qDBjuR0$default", Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    private static final Method PADDING_SYMMETRIC = Mangled.find("androidx.compose.foundation.layout.PaddingKt",
            "padding-VpY3zN4$default", Modifier.class, float.class, float.class, int.class, Object.class);

    private Modifiers() {}

    /** PaddingKt.padding(paddingValues). */
    public static UiModifier withScope(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return new UiModifier(androidx.compose.foundation.layout.PaddingKt.padding(UiModifier.unwrap(modifier), padding));
    }

    /** padding(horizontal, vertical) in dp; mask bits 1/2 leave horizontal/vertical at 0.dp. */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return new UiModifier((Modifier) Mangled.call(PADDING_SYMMETRIC, UiModifier.unwrap(modifier), horizontal, vertical, mask, null));
    }

    /** padding(start, top, end, bottom) in dp (= padding). */
    public static UiModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return new UiModifier((Modifier) Mangled.call(PADDING_EDGES, UiModifier.unwrap(modifier), start, top, end, bottom, mask, null));
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return new UiModifier(ComposedModifierKt.materializeModifier(composer, modifier.real));
    }

    /** padding(start, top, end, bottom) in dp; mask bits 1/2/4/8 leave start/top/end/bottom at 0.dp. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return new UiModifier((Modifier) Mangled.call(PADDING_EDGES, modifier.real, start, top, end, bottom, mask, null));
    }

    // ---- added for PolicyGroupForm ----
    /** padding(horizontal, vertical) in dp (padding-VpY3zN4). */
    public static ModifierChain paddingPair(Modifier modifier, float horizontal, float vertical) {
        Modifier real = modifier instanceof ModifierChain ? ((ModifierChain) modifier).real : UiModifier.unwrap(modifier);
        return new ModifierChain((Modifier) Mangled.call(PADDING_SYMMETRIC, real, horizontal, vertical, 0, null));
    }

    /** materializeModifier(composer, modifier), for a {@link ModifierChain}. */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return new ModifierChain(ComposedModifierKt.materializeModifier(composer, modifier.real));
    }

    // ---- added for PrimaryNotEditableItem ----
    /** modifier.then(element), as a df2. */
    public static df2 append(Modifier modifier, Modifier element) {
        return new df2(df2.unwrap(modifier)).O(element);
    }
}
