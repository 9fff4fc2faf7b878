package unnamed;

/** Stands in for the scroll target a decay frame consumes against (SwitchingTask case 7). */
public class ScrollTarget {
}
