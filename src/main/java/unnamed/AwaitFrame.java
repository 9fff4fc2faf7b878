package unnamed;

public final class AwaitFrame extends BaseContinuation {

    public Object result;
    public int flags;

    public SettingsHolder context;
    public final Intercept owner;

    public AwaitFrame(Intercept owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object resume(Object value) {
        this.result = value;
        // Sets the top bit of flags and keeps the others. The result is stored before proceed
        // receives this frame.
        this.flags |= Integer.MIN_VALUE;
        return owner.proceed(this);
    }
}
