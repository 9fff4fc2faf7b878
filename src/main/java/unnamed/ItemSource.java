package unnamed;

/**
 * Single-method supplier; each call to provide returns one SourceItem.
 */
public interface ItemSource {
    SourceItem provide();
}
