package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 (type of ComposeUiNode.SetCompositeKeyHash), under the name its callers use. */
public interface KeyHashSetter extends Function2 {
}
