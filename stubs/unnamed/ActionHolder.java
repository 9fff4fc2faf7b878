package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for the unidentified holder of a job and a state (SwitchTask default case cancels and clears both). */
public class ActionHolder {
    public Job job;
    public final AtomicReference state = new AtomicReference();
}
