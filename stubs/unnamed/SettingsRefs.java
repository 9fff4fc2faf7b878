package unnamed;

import java.lang.reflect.Method;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Stands in for the unidentified semantics setter applied with 0, taken to be
 * SemanticsPropertiesKt.setRole(receiver, Role(0) = Role.Button) (mangled setRole-kuIjeqM, called
 * by its compiled name).
 */
public final class SettingsRefs {
    private static final Method SET_ROLE = Mangled.find("androidx.compose.ui.semantics.SemanticsPropertiesKt",
            "setRole-kuIjeqM", SemanticsPropertyReceiver.class, int.class);

    private SettingsRefs() {}

    public static void apply(Object receiver, int role) {
        Mangled.call(SET_ROLE, receiver, role);
    }
}
