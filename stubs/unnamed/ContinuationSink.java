package unnamed;

/** Stands in for the unidentified sink whose callback the collector installs. */
public class ContinuationSink {
    public Object callback;
}
