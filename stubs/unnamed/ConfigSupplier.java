package unnamed;

import java.util.List;

/** Stands in for the merged Function0 `{ list[2] as Int }` of the PagerState Saver's restore (the page count). */
public final class ConfigSupplier implements qc1 {
    public final List list;
    public final byte kind;

    public ConfigSupplier(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return (Integer) list.get(2);
    }
}
