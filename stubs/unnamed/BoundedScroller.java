package unnamed;

/** Stands in for foundation's TextFieldScrollerPosition as its scroll delta sees it: offset and its limit (the maximum). */
public class BoundedScroller {
    public final FloatCell offset = new FloatCell(0f);
    public final FloatCell limit = new FloatCell(0f);
}
