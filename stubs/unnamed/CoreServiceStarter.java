package unnamed;

/** Stand-in for the unidentified case-0 payload of MultiCaseContinuation (probably camera2-pipe CaptureSessionState): update(flag) records the flag. */
public class CoreServiceStarter {
    public boolean updated;

    public void update(boolean flag) {
        updated = flag;
    }
}
