package unnamed;

import kotlin.jvm.functions.Function2;

/** (node, value) -> Unit (kotlin.jvm.functions.Function2, raw): a ComposeUiNode setter, under its decompiled name; = gd1. */
public interface NodeSetter extends Function2 {
}
