package unnamed;

import kotlin.jvm.functions.Function1;

/** (P) -> R, under the name its callers use (its implementers all take one argument); raw as in qc1. */
public interface SuspendFunction2 extends Function1 {

    // Added (h4): implementers written with handle(p) (ToggleSettingHandler) instead of invoke(p);
    // each forwards to the other, so an implementer defines either one.
    default Object handle(Object p) {
        return invoke(p);
    }

    @Override
    default Object invoke(Object p) {
        return handle(p);
    }
}
