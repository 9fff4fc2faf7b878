package unnamed;

/** Stands in for the unidentified type of the second argument of WorkRequestBuilder's second constructor; no member is used. */
public interface WorkSpecRef {
}
