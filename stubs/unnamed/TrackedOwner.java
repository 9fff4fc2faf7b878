package unnamed;

/** Stands in for the unidentified owner that TaskDispatcher case 16 compares entries against. */
public class TrackedOwner {
}
