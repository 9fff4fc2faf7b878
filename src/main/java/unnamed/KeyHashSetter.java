package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 (type of ComposeUiNode.SetCompositeKeyHash) under its decompiled name. */
public interface KeyHashSetter extends Function2 {
}
