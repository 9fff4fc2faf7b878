package unnamed;

import kotlin.jvm.functions.Function1;

/** A library predicate lambda that matches one given instance (kind 14: during CameraX provider shutdown, matches the provider's own entries). */
public final class SameInstancePredicate implements Function1 {
    public final Object owner;
    public final byte kind;

    public SameInstancePredicate(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return entry == owner;
    }
}
