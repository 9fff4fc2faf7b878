package unnamed;

import kotlin.collections.AbstractList;

/**
 * kotlin.collections.AbstractList, under the name its callers use. The real constructor takes no
 * argument; the int the subclasses pass is ignored.
 */
public abstract class AbstractImmutableList extends AbstractList {
    protected AbstractImmutableList(int ignored) {
        super();
    }
}
