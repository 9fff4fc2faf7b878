package unnamed;

public abstract class TypedNode extends RestrictedSuspendContinuation implements KindAware {

    @Override
    public final int getKind() {
        // The kind is fixed at 2.
        return 2;
    }

    @Override
    public final String toString() {
        // With no completion, the formatter renders this object. Otherwise the superclass text is
        // used.
        if (completion == null) {
            ToStringSupport.INSTANCE.getClass();
            return ToStringFormatter.format(this);
        }
        return super.toString();
    }

    public TypedNode(Continuation completion) {
        super(completion);
    }
}
