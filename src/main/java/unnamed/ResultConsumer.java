package unnamed;

import androidx.core.util.Consumer;

/** androidx.core.util.Consumer, under the name its callers use; raw, as in qc1. */
public interface ResultConsumer extends Consumer {
}
