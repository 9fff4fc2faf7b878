package unnamed;

/** A caught failure in place of a result, as kotlin.Result.Failure (internal) keeps it. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override public String toString() { return "Failure(" + exception + ')'; }
}
