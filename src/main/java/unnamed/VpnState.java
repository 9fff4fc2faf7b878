package unnamed;

/** Whether the core is running, and the value last checked. */
public final class VpnState {
    public static volatile boolean flag;

    private VpnState() {}

    public static boolean checkRunning() {
        return CoreHolder.controller.getIsRunning();
    }
}
