package unnamed;

/** Stands in for the unidentified entry whose owner TaskDispatcher case 16 compares. */
public class ScopeEntry {
    public Object owner;
}
