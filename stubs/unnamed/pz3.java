package unnamed;

/** Stand-in for the unidentified format type that DataSource.getFormat() returns (no users; no members called). */
public interface pz3 {
}
