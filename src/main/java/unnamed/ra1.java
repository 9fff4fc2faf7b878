package unnamed;

/**
 * Merged lambdas of MainActivity: 26 the notification-permission answer, 28 the local-network
 * permission answer (both (Boolean) -> Unit: a refusal is logged, nothing else depends on it),
 * 27 the tamper dialog's dismiss (() -> Unit: the dialog cannot be dismissed, only closed).
 */
public final class ra1 implements qc1, sc1 {
    public final byte kind;

    public ra1(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return EmptyValue.INSTANCE;
    }

    @Override
    public final Object i(Object granted) {
        if (!Boolean.TRUE.equals(granted)) {
            String permission = kind == 26 ? "POST_NOTIFICATIONS" : "ACCESS_LOCAL_NETWORK";
            AppLogger.log(4, "org.kxant.kbkovpn", permission + " refused", null);
        }
        return EmptyValue.INSTANCE;
    }
}
