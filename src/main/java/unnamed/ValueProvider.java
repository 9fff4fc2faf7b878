package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** androidx.compose.runtime.SnapshotStateKt.mutableStateOf. */
public final class ValueProvider {
    private ValueProvider() {}

    /** mutableStateOf(value, structuralEqualityPolicy()), as a {@link Slot}. */
    public static Slot createSlot(Object value) {
        return new Slot(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    // ---- added for TransitionState ----
    /** mutableStateOf(value, structuralEqualityPolicy()), as a {@link Slot} (same as createSlot). */
    public static Slot create(Object value) {
        return createSlot(value);
    }

    // ---- added for SupplierFactory, SwitchProvider, TaskDispatcher ----
    /** mutableStateOf(value, structuralEqualityPolicy()), as a {@link Slot} (same as createSlot). */
    public static Slot wrap(Object value) {
        return createSlot(value);
    }

    /** mutableStateOf(value, structuralEqualityPolicy()), as a {@link Slot} (same as createSlot). */
    public static Slot of(Object value) {
        return createSlot(value);
    }

    /** androidx.room.util.StringUtil.appendPlaceholders: count "?" joined by ",". */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
