package unnamed;

import androidx.arch.core.util.Function;

/** androidx.arch.core.util.Function under its decompiled name (raw); apply_2 = apply. */
public interface od1 extends Function {
    default Object apply_2(Object input) {
        return apply(input);
    }
}
