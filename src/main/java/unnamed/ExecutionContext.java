package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 (raw), under the name its callers use in SwitchingTask case 2: the
 * onValueChange / onImeActionPerformed callbacks of LegacyTextFieldState.
 */
public interface ExecutionContext extends Function1 {
}
