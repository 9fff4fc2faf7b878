package unnamed;

/** Stands in for kotlin.collections.builders.MapBuilder (stdlib internal): keys (objects) and values in parallel slots, count used slots, size = modification count. */
public class MultiKindCollection {
    public Object[] objects;
    public Object[] values;
    public int count;
    public int size;

    public MultiKindCollection(int capacity) {
        objects = new Object[capacity];
        values = new Object[capacity];
    }
}
