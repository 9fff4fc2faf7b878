package unnamed;

import java.util.Map;
import java.util.Objects;

/** Stands in for kotlin.collections.builders.MapBuilder.EntryRef (stdlib internal): the entry view of one slot. */
public final class KindEntry implements Map.Entry {
    public final MultiKindCollection collection;
    public final int index;

    public KindEntry(MultiKindCollection collection, int index) {
        this.collection = collection;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return collection.objects[index];
    }

    @Override
    public Object getValue() {
        return collection.values[index];
    }

    @Override
    public Object setValue(Object value) {
        // Writes the slot with no mutability check, unlike the stdlib EntryRef, which throws
        // UnsupportedOperationException once the built map is read-only.
        Object old = collection.values[index];
        collection.values[index] = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry
                && Objects.equals(((Map.Entry) other).getKey(), getKey())
                && Objects.equals(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
