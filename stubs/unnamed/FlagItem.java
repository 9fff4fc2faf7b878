package unnamed;

/** Stands in for the unidentified element type SortComparator kind 0 orders enabled-first. */
public class FlagItem {
    public boolean enabled;
}
