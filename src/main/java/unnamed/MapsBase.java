package unnamed;

/**
 * The facade superclass chain of kotlin.collections.MapsKt (MapsKt___MapsKt ...), which Java cannot
 * extend; it adds no members.
 */
public abstract class MapsBase {
}
