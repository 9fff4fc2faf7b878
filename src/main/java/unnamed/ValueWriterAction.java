/*
 * A single-argument callback that writes to a state holder according to kind and then forwards a
 * value to next. Kinds 0 and 4 store the incoming string and forward it. Kinds 1, 2, 3, 5 and any
 * other kind set the state to false and forward either the object or, for kind 5 and the fallback,
 * a field taken from it.
 */
package unnamed;

import com.belvetec.ang.dto.entities.WebDavConfig;

public final class ValueWriterAction implements SingleArgFunction {
    public final byte kind;
    public final uh2 state;
    public final SingleArgFunction next;

    /**
     * The arguments arrive as callback, state, kind, which is a different order from the field
     * declarations.
     */
    public ValueWriterAction(SingleArgFunction callback, uh2 mutableState, byte i) {
        this.kind = i;
        this.next = callback;
        this.state = mutableState;
    }

    // Stores the chosen value (or closes the dialog) and forwards the selection.
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object unit = EmptyValue.INSTANCE;

        uh2 state = this.state;
        SingleArgFunction next = this.next;
        // The state is written before next runs. An argument of the wrong type for its kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                String str = (String) obj;
                state.setValue(str);
                next.invoke(str);
                return unit;
            case 1:
                WebDavConfig selected = (WebDavConfig) obj;
                state.setValue(Boolean.FALSE);
                next.invoke(selected);
                return unit;
            case 2:
                SelectionItem entry = (SelectionItem) obj;
                state.setValue(Boolean.FALSE);
                next.invoke(entry);
                return unit;
            case 3:
                SelectionItem entry2 = (SelectionItem) obj;
                state.setValue(Boolean.FALSE);
                next.invoke(entry2);
                return unit;
            case 4:
                String str2 = (String) obj;
                state.setValue(str2);
                next.invoke(str2);
                return unit;
            case 5:
                LabeledOption labeledOption = (LabeledOption) obj;
                state.setValue(Boolean.FALSE);
                next.invoke(labeledOption.option);
                return unit;
            default:
                NamedItem namedItem = (NamedItem) obj;
                state.setValue(Boolean.FALSE);
                next.invoke(namedItem.item);
                return unit;
        }
    }
}
