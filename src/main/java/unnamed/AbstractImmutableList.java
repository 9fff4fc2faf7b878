package unnamed;

import kotlin.collections.AbstractList;

/**
 * kotlin.collections.AbstractList under its decompiled name. The real constructor takes no
 * argument; the int the decompiled subclasses pass is ignored.
 */
public abstract class AbstractImmutableList extends AbstractList {
    protected AbstractImmutableList(int ignored) {
        super();
    }
}
