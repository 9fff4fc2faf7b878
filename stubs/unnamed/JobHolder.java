package unnamed;

/** Stands in for the unidentified holder whose current job TaskDispatcher case 28 clears on completion. */
public class JobHolder {
    public Object current;
}
