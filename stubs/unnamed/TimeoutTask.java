package unnamed;

import java.util.concurrent.Future;

/** Stand-in for an unidentified library timeout task: its work (execute) and the future that runs it; implementers supply execute. */
public abstract class TimeoutTask {
    public Future future;

    public abstract void execute();
}
