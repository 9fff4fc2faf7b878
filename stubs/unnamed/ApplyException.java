package unnamed;

/** Stand-in for androidx.compose.runtime.ComposePausableCompositionException (package-private in the runtime). */
public final class ApplyException extends RuntimeException {
    public final OperandStack instances;
    public final OperandStack reused;
    public final OpcodeList operations;
    public final int lastOperation;

    public ApplyException(OperandStack instances, OperandStack reused, OpcodeList operations, int lastOperation, Exception cause) {
        super("Error while applying recorded changes at operation " + lastOperation + " of " + operations.size
                + " (" + instances.size + " instances, " + reused.size + " reused nodes)", cause);
        this.instances = instances;
        this.reused = reused;
        this.operations = operations;
        this.lastOperation = lastOperation;
    }
}
