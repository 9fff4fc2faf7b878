package unnamed;

import kotlin.jvm.functions.Function2;

/** (P1, P2) -> R, under the name its callers use (an Applier.apply block); raw supertype as in qc1. */
public interface BinaryCallback extends Function2 {
    /** The given function itself when it already has this name, else a view forwarding to it. */
    static BinaryCallback of(Function2 function) {
        return function instanceof BinaryCallback ? (BinaryCallback) function : function::invoke;
    }
}
