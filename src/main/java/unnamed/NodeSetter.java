package unnamed;

import kotlin.jvm.functions.Function2;

/** (node, value) -> Unit (kotlin.jvm.functions.Function2, raw): a ComposeUiNode setter, under the name its callers use; = gd1. */
public interface NodeSetter extends Function2 {
}
