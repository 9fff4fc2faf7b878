package unnamed;

/** Stand-in for the unidentified case-8 payload of MultiCaseContinuation: source and options in, output out. */
public class ConfigRequest {
    public Object source;
    public Object options;
    public Object output;
}
