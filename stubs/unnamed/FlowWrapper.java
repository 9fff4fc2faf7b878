package unnamed;

/** Stands in for the unidentified wrapper handed to the collecting block around a flow source. */
public class FlowWrapper {
    public final FlowSource source;

    public FlowWrapper(FlowSource source) {
        this.source = source;
    }
}
