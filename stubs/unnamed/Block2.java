package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the merged Function1 lambdas of the inline LazyListScope.items(list, key,
 * contentType) expansion: kind 5 maps an index to key(list[index]), kind 6 to the content type
 * (null, as items without contentType).
 */
public final class Block2 implements Function1<Object, Object> {
    public final Function1 keyFactory;
    public final List list;
    public final byte kind;

    public Block2(Function1 keyFactory, List list, byte kind) {
        this.keyFactory = keyFactory;
        this.list = list;
        this.kind = kind;
    }

    public Block2(List list, byte kind) {
        this(null, list, kind);
    }

    @Override
    public Object invoke(Object index) {
        Object item = list.get(((Number) index).intValue());
        if (kind == 5) {
            return keyFactory.invoke(item);
        }
        return null;
    }
}
