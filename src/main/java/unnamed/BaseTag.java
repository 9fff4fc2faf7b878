package unnamed;

/**
 * Marker interface that adds no members to CoreType.
 */
public interface BaseTag extends CoreType {
}
