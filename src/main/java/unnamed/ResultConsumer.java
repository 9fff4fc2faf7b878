package unnamed;

import androidx.core.util.Consumer;

/** androidx.core.util.Consumer under its decompiled name; raw, as in qc1. */
public interface ResultConsumer extends Consumer {
}
