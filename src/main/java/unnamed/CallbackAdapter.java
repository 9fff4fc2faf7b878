package unnamed;

/**
 * Adapts the trailing row callback of GroupSubscriptionRow (which takes MainActions) to a row's
 * String actions: kind 2 = update the group's subscription (UpdateGroupSubscription(groupId)),
 * kind 3 = open a link (OpenLinkAction(target)).
 */
public final class CallbackAdapter implements UnaryCallback {
    private final UnaryCallback target;
    private final byte kind;

    public CallbackAdapter(UnaryCallback target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        String text = (String) value;
        target.invoke(kind == 2 ? new UpdateGroupSubscription(text) : new OpenLinkAction(text));
        return kotlin.Unit.INSTANCE;
    }
}
