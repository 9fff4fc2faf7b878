package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for the unidentified library payload message: a payload and the handler it goes to. */
public final class PayloadMessage extends InboundMessage {
    public final Object payload;
    public final Function1 handler;

    public PayloadMessage(Object payload, Function1 handler) {
        this.payload = payload;
        this.handler = handler;
    }
}
