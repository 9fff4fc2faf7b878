package unnamed;

/** Stands in for the unidentified object whose handler SwitchingTask case 5 sets and its DisposeAction clears. */
public class Builder {
    public Handler2 handler;
}
