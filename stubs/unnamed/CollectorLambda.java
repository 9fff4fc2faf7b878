package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the unidentified merged lambda (kind 1) installed as the sink callback: stores each value it gets in the cell. */
public class CollectorLambda implements Function1<Object, Object> {
    public final FlowWrapper flow;
    public final StateCell cell;
    public final byte kind;

    public CollectorLambda(FlowWrapper flow, StateCell cell, Object completion, byte kind) {
        this.flow = flow;
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        cell.setValue(value);
        return Unit.INSTANCE;
    }
}
