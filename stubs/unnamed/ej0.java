package unnamed;

/**
 * Stand-in for LegacyTextFieldState's merged lambdas: kind 1 onValueChange (forwards to the
 * state's listener), kinds 2 and 3 onImeActionPerformed (run by the state's keyboard action runner).
 */
public final class ej0 implements sc1 {
    public final AnimatedPlayerState state;
    public final byte kind;

    public ej0(AnimatedPlayerState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        if (kind == 1) {
            state.listener.i(value);
        } else {
            state.keyboardActionRunner.runAction(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
