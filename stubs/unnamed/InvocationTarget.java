package unnamed;

/** Stands in for the unidentified receiver TaskDispatcher case 22 hands to a function. */
public class InvocationTarget {
}
