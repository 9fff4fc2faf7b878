package unnamed;

/** Stand-in for an unidentified library value object (TaggedWrapper kind 26): no members are called. */
public final class xg2 {
}
