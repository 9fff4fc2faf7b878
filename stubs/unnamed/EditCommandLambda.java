package unnamed;

/** Stands in for CoreTextField's merged onEditCommand lambda (kind 25): the processor applies the commands and onValueChange gets the result. */
public final class EditCommandLambda implements UnaryFunction {
    private final EventSource processor;
    private final ExecutionContext onValueChange;

    public EditCommandLambda(EventSource processor, ExecutionContext onValueChange, SettingsHolder session, byte kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke(Object commands) {
        onValueChange.invoke(processor.apply((java.util.List) commands));
        return kotlin.Unit.INSTANCE;
    }
}
