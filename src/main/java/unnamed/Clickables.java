package unnamed;

import java.lang.reflect.Method;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

/** androidx.compose.foundation.ClickableKt: clickable (mangled clickable-XHw0xAI$default, called by its compiled name). */
public final class Clickables {
    private static final Method CLICKABLE = Mangled.find("androidx.compose.foundation.ClickableKt", "clickable-XHw0xAI$default",
            Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);

    private Clickables() {}

    /** mask bits 1/2/4 leave enabled/onClickLabel/role at their defaults (true, null, null). */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, ClickRole role, Function0 onClick, int mask) {
        return new UiModifier((Modifier) Mangled.call(CLICKABLE, UiModifier.unwrap(modifier), enabled, onClickLabel,
                role == null ? null : role.real, onClick, mask, null));
    }
}
