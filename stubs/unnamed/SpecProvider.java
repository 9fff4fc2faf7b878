package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an unidentified library Function0 (kinds 9 and 10) giving the lists PresetSpecs holds.
 * PresetSpecs holds them lazily; what the real lists hold is not known, so both start empty.
 */
public final class SpecProvider implements Function0 {
    public final byte kind;

    public SpecProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return CollectionsKt.emptyList();
    }
}
