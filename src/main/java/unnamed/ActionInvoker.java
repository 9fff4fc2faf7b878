package unnamed;

public final class ActionInvoker implements SuspendFunction {
    public final Session context;
    public final Source source;
    public final long timeout;
    public final byte mode;
    public final short flags;

    /**
     * Flags are narrowed to short and mode to byte, so higher bits are dropped.
     */
    public ActionInvoker(Session context, Source source, long timeout, int flags, int mode) {
        this.context = context;
        this.source = source;
        this.timeout = timeout;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Payload payload = (Payload) obj;
        // Bit 1 is always set before the update.
        int updatedFlags = FlagUtil.update(this.flags | 1);
        ActionRunner.run(context, source, timeout, payload, updatedFlags, mode);
        return EmptyValue.INSTANCE;
    }
}
