package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a merged library predicate lambda (kind 14: during CameraX provider shutdown, matches the provider's own entries). */
public final class i0 implements Function1 {
    public final Object owner;
    public final byte kind;

    public i0(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return entry == owner;
    }
}
