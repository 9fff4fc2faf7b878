package unnamed;

/**
 * Keeps owner, and callback stays null until it is assigned.
 */
public final class ProxyHook implements Hook {
    public final HookOwner owner;
    public PendingSession callback;

    public ProxyHook(HookOwner owner) {
        this.owner = owner;
        HookDefaults.INSTANCE.getClass();
    }
}
