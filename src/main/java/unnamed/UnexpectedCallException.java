package unnamed;

/** kotlin.KotlinNothingValueException (thrown after a call that returns Nothing), under the name its callers use. */
public final class UnexpectedCallException extends RuntimeException {
    public UnexpectedCallException() {
        super();
    }
}
