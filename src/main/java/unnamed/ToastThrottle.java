package unnamed;

/** Holder of the app's one toast queue. */
public final class ToastThrottle {
    public static final ThrottleState INSTANCE = new ThrottleState();

    private ToastThrottle() {}
}
