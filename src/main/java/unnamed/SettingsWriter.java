package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** androidx.compose.ui.semantics.SemanticsPropertiesKt setters. */
public final class SettingsWriter {
    private SettingsWriter() {}

    /** write(receiver, state) = receiver.toggleableState = state. */
    public static void write(SemanticsPropertyReceiver receiver, SettingState state) {
        SemanticsPropertiesKt.setToggleableState(receiver, state.real);
    }

    // ---- added for TaggedFunction ----
    /** The no-argument semantics setter: SemanticsPropertiesKt.heading(receiver). */
    public static void commit(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.heading(receiver);
    }

    /** receiver.role = Role(value) (setRole-kuIjeqM, Role 0 = Button). */
    public static void commitWith(SemanticsPropertyReceiver receiver, int role) {
        SettingsRefs.apply(receiver, role);
    }

    // ---- added for TaskDispatcher ----
    /** write(receiver, state) for a value read untyped (a {@link SettingState}). */
    public static void write(SemanticsPropertyReceiver receiver, Object state) {
        write(receiver, (SettingState) state);
    }
}
