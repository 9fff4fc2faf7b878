package unnamed;

import androidx.core.util.Preconditions;

/** Static holder; l(message, condition) = Preconditions.checkState(condition, message). */
public final class fm3 {
    private fm3() {}

    public static void l(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    // ---- added for AppHelperHub ----
    /**
     * foundation's KeyModifiers of a key event (getModifiers-ZmokQxo) as an int bitmask: 1 alt,
     * 2 ctrl, 4 meta, 8 shift.
     */
    public static int x(android.view.KeyEvent event) {
        int mask = 0;
        if (event.isAltPressed()) mask |= 1;
        if (event.isCtrlPressed()) mask |= 2;
        if (event.isMetaPressed()) mask |= 4;
        if (event.isShiftPressed()) mask |= 8;
        return mask;
    }
}
