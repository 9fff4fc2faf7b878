package unnamed;

import java.util.concurrent.Callable;

/** java.util.concurrent.Callable, under the name its callers use; raw, as in qc1. */
public interface ResultCallable extends Callable {
}
