package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> node (kotlin.jvm.functions.Function0, raw): a node constructor, under the name its callers use; = qc1. */
public interface NodeFactory extends Function0 {
}
