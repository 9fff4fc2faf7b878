package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** androidx.compose.ui.semantics.SemanticsModifierKt members under their decompiled holder name. */
public final class wi3 {
    private wi3() {}

    /** modifier.semantics(mergeDescendants, properties). */
    @SuppressWarnings("unchecked")
    public static df2 a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return new df2(SemanticsModifierKt.semantics(df2.unwrap(modifier), mergeDescendants, properties));
    }
}
