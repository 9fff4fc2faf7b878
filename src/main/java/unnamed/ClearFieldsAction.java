/*
 * Runs a field-reset step chosen by mode. Modes 0 and 1 behave the same: empty the text state,
 * pass "" to the callback, then set the flag state to false.
 */
package unnamed;

public final class ClearFieldsAction implements NoArgFunction {
    public final byte mode;
    public final SingleArgFunction onTextChange;
    public final StateHolder textState;
    public final StateHolder flagState;

    public ClearFieldsAction(SingleArgFunction suspendFunction22, StateHolder state, StateHolder state2, byte b) {
        this.mode = b;
        this.onTextChange = suspendFunction22;
        this.textState = state;
        this.flagState = state2;
    }

    @Override 
    public final Object invoke() {
        byte b = this.mode;
        Object unit = EmptyValue.INSTANCE;
        StateHolder mutableState2 = this.flagState;
        StateHolder mutableState = this.textState;
        SingleArgFunction suspendFunction22 = this.onTextChange;
        switch (b) {
            case 0:
                // The state is emptied before the callback runs, so any read of it inside the
                // callback already sees "".
                mutableState.setValue("");
                suspendFunction22.invoke("");
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue("");
                suspendFunction22.invoke("");
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            // Any other mode writes FALSE into textState and passes flagState's value, cast to
            // String, to the callback; a non-String value there raises ClassCastException.
            default:
                mutableState.setValue(Boolean.FALSE);
                suspendFunction22.invoke((String) mutableState2.getValue());
                return unit;
        }
    }
}
