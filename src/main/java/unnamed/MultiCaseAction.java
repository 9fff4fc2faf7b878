package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the shortcut activities. Kind 5: the scanner shortcut got text (null = cancelled):
 * TaskDispatcher case 5 imports it, toasts the outcome, opens the main screen and closes the
 * shortcut.
 */
public final class MultiCaseAction implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public MultiCaseAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 5) {
            return new TaskDispatcher(target, (byte) 5).invoke(value);
        }
        throw new IllegalStateException("MultiCaseAction kind " + kind);
    }
}
