package unnamed;

import androidx.compose.ui.Alignment;

/** Holder of androidx.compose.ui.Alignment.Companion members under its decompiled name. */
public class w5 {
    /** Alignment.Companion.getStart(). */
    public static final Alignment.Horizontal j0 = Alignment.Companion.getStart();
}
