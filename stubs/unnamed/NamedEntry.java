package unnamed;

/** Stands in for the unidentified element type SortComparator kind 6 orders by name. */
public class NamedEntry {
    public String name;
}
