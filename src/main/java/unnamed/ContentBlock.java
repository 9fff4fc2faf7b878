package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable content lambda, kotlin.jvm.functions.Function2 (Composer, Int) -> Unit, under a decompiled name. */
public interface ContentBlock extends Function2 {
}
