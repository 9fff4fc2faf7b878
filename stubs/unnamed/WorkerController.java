package unnamed;

/** Stand-in for an unidentified library state object driven by WorkerStopLambda: a stopped flag, stop, finish and release. */
public class WorkerController {
    public boolean stopped;
    public boolean finished;
    public boolean released;

    public void stop() {
        stopped = true;
    }

    public void finish(boolean stopped) {
        this.stopped = stopped;
        finished = true;
    }

    public void release() {
        released = true;
    }
}
