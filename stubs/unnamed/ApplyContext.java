package unnamed;

/** Stand-in for androidx.compose.runtime.internal.RememberEventDispatcher: only its set of nodes still to be deactivated. */
public final class ApplyContext {
    public final ObjectSet tracked;

    public ApplyContext(ObjectSet tracked) {
        this.tracked = tracked;
    }
}
