package unnamed;

import androidx.core.util.Preconditions;

/** R8 static holder under its decompiled name; l(message, condition) = Preconditions.checkState(condition, message). */
public final class fm3 {
    private fm3() {}

    public static void l(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
