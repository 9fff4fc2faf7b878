package unnamed;

import java.util.LinkedHashMap;

public final class AttributeMap extends BaseStore {
    /**
     * Attributes keep insertion order because a LinkedHashMap backs them.
     */
    public final LinkedHashMap attributes = new LinkedHashMap();
}
