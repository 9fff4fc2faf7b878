package unnamed;

import androidx.core.util.Preconditions;

/** R8 static holder under its decompiled name; l(message, condition) = Preconditions.checkState(condition, message). */
public final class fm3 {
    private fm3() {}

    public static void l(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    // ---- added for AppHelperHub ----
    /**
     * The modifier bitmask R8 builds from a key event: 1 alt, 2 ctrl, 8 shift (no library function
     * stands behind it).
     */
    public static int x(android.view.KeyEvent event) {
        int mask = 0;
        if (event.isAltPressed()) mask |= 1;
        if (event.isCtrlPressed()) mask |= 2;
        if (event.isShiftPressed()) mask |= 8;
        return mask;
    }
}
