package unnamed;

/** kotlin.KotlinNothingValueException (thrown after a call that returns Nothing) under its decompiled name. */
public final class UnexpectedCallException extends RuntimeException {
    public UnexpectedCallException() {
        super();
    }
}
