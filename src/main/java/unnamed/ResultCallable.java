package unnamed;

import java.util.concurrent.Callable;

/** java.util.concurrent.Callable under its decompiled name; raw, as in qc1. */
public interface ResultCallable extends Callable {
}
