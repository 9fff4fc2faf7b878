package unnamed;

/** Stand-in for an unidentified library type passed through to a content renderer; no members called. */
public interface ContentSlot {
}
