package unnamed;

/** Stands in for the unidentified captured value that TaskDispatcher case 9 writes to a setting. */
public class WriteAction {
    public Object value;
}
