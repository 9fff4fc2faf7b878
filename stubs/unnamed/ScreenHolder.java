package unnamed;

/** Stand-in for the unidentified default-case payload of MultiCaseContinuation: the screen action it holds. */
public class ScreenHolder {
    public Object screen;
}
