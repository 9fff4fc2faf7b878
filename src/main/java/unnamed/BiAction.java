package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under a decompiled name (raw, as gd1). */
public interface BiAction extends Function2 {
}
